package L9

/** A dropdown element: a its dropdown. */
class O_2(@JvmField val a: u1_2)
