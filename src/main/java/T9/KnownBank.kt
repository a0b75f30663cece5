package T9

/** A bank known by number: a the number prefix, b the bank's name. */
class KnownBank(@JvmField val a: String, @JvmField val b: String)
