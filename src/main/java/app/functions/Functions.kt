/*
 * Type aliases add no types: ValueCallback, Listener and ContentFactory all name (Any?) -> Any?
 * and accept each other's values.
 */
package app.functions

// The function types the compose lambdas are written against.
typealias BiCallback = (Any, Any) -> Any

typealias BinaryFunction = (Any?, Any?) -> Any?

typealias Callback = () -> Any?

typealias ValueCallback = (Any?) -> Any?

typealias Listener = (Any?) -> Any?

typealias ContentFactory = (Any?) -> Any?

/** A composable with one parameter. */
fun interface TriCallback {
    fun call(value: Any?, composer: p0.v_2, changed: Int)
}
