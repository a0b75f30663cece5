package D9

/** A divider between parts of a form; identifier a. */
class e_2(@JvmField val a: L9.c0_2) : L9.Y_2 {
    override fun a() = a
}
