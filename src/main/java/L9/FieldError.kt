package L9

/** A field's error: the message's string id and its format arguments. */
data class FieldError(@JvmField val messageId: Int, @JvmField val formatArgs: Any?)
