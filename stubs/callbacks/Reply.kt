// Stands in for a Flutter BinaryReply of a Pigeon call (kind 17): the reply to the pending request on its channel.
package callbacks

class Reply(val kind: Int, val request: requests.PendingRequest, val channelName: String) {
    var reply: Any? = null

    fun reply(value: Any?) {
        // Stored; BinaryReply sends it.
        reply = value
    }
}
