package D9

/** A form element under identifier a that shows nothing. */
class P1_2(@JvmField val a: L9.c0_2) : L9.Y_2 {
    override fun a() = a
}
