package j9

/** A lambda of [kind] over the view model; only passed on. */
class e_2(@JvmField val model: l9.o_2, @JvmField val kind: Int)
