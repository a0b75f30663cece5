/*
 * DispatchRunnable calls onTypefaceRetrieved, and CallbackRunnable calls onTypefaceRequestFailed
 * with the failure code.
 */
package app.fonts

import android.graphics.Typeface

/** Told how a font request ended. */
interface FontCallback {
    fun onTypefaceRetrieved(typeface: Typeface?)

    fun onTypefaceRequestFailed(reason: Int)
}
