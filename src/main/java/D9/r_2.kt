package D9

/** A static text (b) in a form; identifier a. */
class r_2(@JvmField val a: L9.c0_2, @JvmField val b: String) : L9.Y_2 {
    override fun a() = a
}
