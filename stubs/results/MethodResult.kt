// Stands in for a Flutter plugin channel's MethodChannel.Result: the answer to one method call
// (error's arguments in the order the callers pass them: details, code, message).
package results

/**
 * notImplemented does nothing by default, unlike Flutter's abstract one.
 */
interface MethodResult {
    fun success(result: Any?)
    fun error(details: Any?, code: String?, message: String?)

    /** The result a wrapper forwards to; a plain result is its own. */
    val delegate: MethodResult get() = this

    /** notImplemented: the method is not known. */
    fun notImplemented() {}
}

/** The name TaggedHolder uses. */
typealias MethodReply = MethodResult
