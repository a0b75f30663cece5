package T9

/** A bank known by number: a the number prefix, b the bank's name. */
class B_2(@JvmField val a: String, @JvmField val b: String)
