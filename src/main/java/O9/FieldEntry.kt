package O9

/** One form field's entry: its raw [value] and whether it is complete. */
data class FieldEntry(@JvmField val value: String?, @JvmField val isComplete: Boolean)
