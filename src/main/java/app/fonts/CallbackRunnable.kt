/*
 * When run, reports a failed font request.
 */
package app.fonts

/** Tells [callback] (a [FontCallback]) that the font request failed with [code]; [kind] selects the role. */
class CallbackRunnable(val callback: Any?, val code: Int, val kind: Int) : Runnable {
    /**
     * A null callback, or one that is not a FontCallback, makes this cast throw.
     */
    override fun run() {
        (callback as FontCallback).onTypefaceRequestFailed(code)
    }
}
