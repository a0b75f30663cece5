// Stands in for a Flutter Pigeon error (FlutterError): a code, a message and details.
package bridge

class BridgeError(val code: String, message: String?, val details: Any? = null) : RuntimeException(message)
