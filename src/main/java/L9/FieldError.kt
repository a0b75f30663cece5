package L9

/** A field's error: the message's string id (a) and its format arguments (b). */
data class FieldError(@JvmField val a: Int, @JvmField val b: Any?)
