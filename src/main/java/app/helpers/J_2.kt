package app.helpers

/** Packs two ints into one Long (the IntOffset/IntSize form). */
object J_2 {
    /** [hi] in the high 32 bits, [lo] in the low 32 bits. */
    @JvmStatic
    fun c(hi: Int, lo: Int): Long = (hi.toLong() shl 32) or (lo.toLong() and 0xFFFFFFFFL)
}
