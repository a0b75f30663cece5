package L9

/** A checkbox field: c whether it must be checked. */
class z_2(@JvmField val c: Boolean)
