// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Resolver as a lambda: attaches the completer.
package actions

fun interface CompleterAction {
    fun invoke(completer: futures.FutureCompleter?): Any?
}
