// Stands in for Flutter's BinaryMessenger: sends a message on a named channel, with a reply.
package messenger

fun interface BinaryMessenger {
    fun send(channel: String, message: Any?, reply: Any?)
}
