package O9

/** One form field's entry: its raw [value] and whether it is complete. */
data class a_2(@JvmField val value: String?, @JvmField val isComplete: Boolean)
