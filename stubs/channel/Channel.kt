// Stands in for Flutter's method channel pieces: MethodCallHandler (CallHandler), MethodCall
// (MethodInvocation) and the call's Result (CallResult = results.MethodResult).
package channel

typealias CallResult = results.MethodResult

interface CallHandler {
    fun onMethodCall(call: MethodInvocation, result: CallResult) {}
}

class MethodInvocation(val method: String, val arguments: Any?) {
    /**
     * Non-map arguments give null; MethodCall throws ClassCastException.
     */
    fun argument(key: String): Any? = (arguments as? Map<*, *>)?.get(key)
}
