// Stands in for Flutter's BasicMessageChannel: sends a message, the reply comes back later.
package messaging

open class MessageChannel {
    open fun send(message: Any?, reply: Any?) {}
}
