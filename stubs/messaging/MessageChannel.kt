// Stands in for Flutter's BasicMessageChannel: sends messages on one channel of a messenger (the codec passes
// them as they are).
package messaging

import messenger.BinaryMessenger

class MessageChannel(val messenger: BinaryMessenger, val name: String, val codec: Any?, val taskQueue: Any?) {
    fun send(message: Any?, reply: Any?) = messenger.send(name, message, reply)
}
