package D9

/** A form element made of a group of fields (b) without a section of its own; identifier a. */
class E0_2(@JvmField val a: L9.c0_2, @JvmField val b: List<L9.Y0_2>) : L9.Y_2 {
    override fun a() = a
}
