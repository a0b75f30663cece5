package app.helpers

/** Packs two ints into one Long (the IntOffset/IntSize form). */
object J_2 {
    /** [hi] in the high 32 bits, [lo] in the low 32 bits. */
    @JvmStatic
    fun c(hi: Int, lo: Int): Long = (hi.toLong() shl 32) or (lo.toLong() and 0xFFFFFFFFL)

    /** An int size as a float size: each half's int becomes a float's bits. */
    @JvmStatic
    fun k(size: Long): Long = G.h_2.i((size shr 32).toInt().toFloat(), size.toInt().toFloat())
}
