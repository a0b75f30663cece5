// Stands in for Flutter's key event reply: the framework's "handled" answer finishes the pending event.
package handlers

import state.StateBox

class EventHandledReply(private val box: StateBox, private val kind: Int) {
    fun onReply(message: Any?) {
        box.finish((message as? Map<*, *>)?.get("handled") == true)
    }
}
