// Stands in for Compose UI text's FontFamily(typeface): a family of one platform typeface.
package androidx.compose.ui.text.font

import android.graphics.Typeface

class FontFamily(val typeface: Typeface)
