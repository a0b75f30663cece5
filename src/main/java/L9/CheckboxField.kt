package L9

/** A checkbox field: whether it must be checked. */
class CheckboxField(@JvmField val required: Boolean)
