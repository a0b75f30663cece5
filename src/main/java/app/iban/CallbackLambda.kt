/*
 * Wraps a no-argument function as a Unit-returning action.
 */
package app.iban

/** An action that runs [callback] when invoked; [kind] tells the dispatch tags 9 and 10 apart. */
class CallbackLambda(private val callback: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Its result is discarded.
        callback.invoke()
    }
}
