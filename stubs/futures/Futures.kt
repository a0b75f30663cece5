// Stands in for androidx concurrent-futures' Completer and Resolver (CallbackToFutureAdapter) and Guava's FutureCallback.
package futures

typealias FutureCompleter = concurrent.ResultCompleter

/** Resolver: attaches the completer of a future being built. */
interface FutureResolver {
    fun invokeAction(completer: FutureCompleter?): Any?
}

