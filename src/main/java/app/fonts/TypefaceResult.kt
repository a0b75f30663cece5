package app.fonts

import android.graphics.Typeface

/** A font request's outcome: [resultCode] 0 with the [typeface], or the failure code. */
class TypefaceResult(val typeface: Typeface?, val resultCode: Int)
