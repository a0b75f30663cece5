package app.common

/** One pointer event as dispatched: each pointer's change, keyed by its id (`app.pointer.PointerEventData`). */
class PointerEventBatch(val changes: LinkedHashMap<Any?, Any?>)
