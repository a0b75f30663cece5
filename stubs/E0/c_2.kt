// Stands in for Compose UI's Offset: x and y packed in a Long (their float bits, x high).
package E0

class c_2(@JvmField val a: Long) {
    companion object {
        /** Offset.Zero. */
        @JvmField
        val b = 0L

        /** Whether two packed offsets are equal. */
        @JvmStatic
        fun b(first: Long, second: Long): Boolean = first == second

        /** x of a packed offset (the high 32 bits). */
        @JvmStatic
        fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        /** y of a packed offset (the low 32 bits). */
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    
        /** a - b, each half apart. */
        @JvmStatic
        fun f(a: Long, b: Long): Long = pack(d(a) - d(b), e(a) - e(b))

        /** a + b, each half apart. */
        @JvmStatic
        fun g(a: Long, b: Long): Long = pack(d(a) + d(b), e(a) + e(b))

        /** offset * factor. */
        @JvmStatic
        fun h(factor: Float, offset: Long): Long = pack(d(offset) * factor, e(offset) * factor)

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        /** Offset.Unspecified (both halves NaN). */
        @JvmField
        val d: Long = 0x7fc000007fc00000L
}
}
