package L9

class i0_2(@JvmField val a: c0_2)
