package s7

/** A country; a is its code. */
class c_2(@JvmField val a: String?)
