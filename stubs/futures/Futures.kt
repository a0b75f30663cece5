// Stands in for androidx concurrent-futures' Completer and Resolver (CallbackToFutureAdapter) and Guava's FutureCallback.
package futures

typealias FutureCompleter = concurrent.ResultCompleter

/** Resolver: attaches the completer of a future being built. */
interface FutureResolver {
    fun invokeAction(completer: FutureCompleter?): Any? = attachCompleter(completer)

    /** The same under a second name; each implementer overrides one of the two. */
    fun attachCompleter(completer: FutureCompleter?): Any? = invokeAction(completer)
}

/** A future whose result a completer sets once it is attached (CameraX's ListFuture). */
class ListFuture {
    var completer: FutureCompleter? = null
}

