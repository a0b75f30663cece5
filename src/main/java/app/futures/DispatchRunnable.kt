/*
 * When run, delivers a retrieved typeface to a font callback.
 */
package app.futures

import android.graphics.Typeface
import app.fonts.FontCallback

/** Delivers [value] to [callback]; kind 13: the typeface to a [FontCallback]. */
class DispatchRunnable(val kind: Int, val callback: Any?, val value: Any?) : Runnable {
    /**
     * A null value reaches onTypefaceRetrieved as null.
     */
    override fun run() {
        (callback as FontCallback).onTypefaceRetrieved(value as Typeface?)
    }
}
