package L9

/** A checkbox element: a its identifier. */
class B_2(@JvmField val a: c0_2)
