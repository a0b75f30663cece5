// Stands in for androidx concurrent-futures' CallbackToFutureAdapter.Completer: completes its future once.
package concurrent

interface ResultCompleter {
    fun set(value: Any?): Boolean
    fun setException(t: Throwable?): Boolean
    fun setResult(value: Any?): Boolean = set(value)
}

typealias FutureCompleter = ResultCompleter
typealias FutureResolver = futures.FutureResolver
