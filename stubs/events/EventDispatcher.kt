// Stands in for a library event dispatcher: handed an event.
package events

fun interface EventDispatcher {
    fun onEvent(event: signals.Event, unit: Unit)
}
