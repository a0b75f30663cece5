package app.pointer

/** A pointer's id. */
@JvmInline
value class PointerEventData(val value: Long)
