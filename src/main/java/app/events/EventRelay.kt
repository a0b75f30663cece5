package app.events

/** Relays events back to [target]; [kind] selects the role. */
class EventRelay(val target: Any, val kind: Int)
