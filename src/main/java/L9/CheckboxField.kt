package L9

/** A checkbox field: c whether it must be checked. */
class CheckboxField(@JvmField val c: Boolean)
