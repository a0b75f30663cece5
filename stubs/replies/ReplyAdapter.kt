// Stands in for Flutter's reply of a key event message: hands the "handled" flag on.
package replies

import handlers.EventHandledReply

class ReplyAdapter(val target: EventHandledReply, val kind: Int) {
    fun reply(message: Any?) = target.onReply(message)
}
