// Stands in for Compose UI's Constraints, boxed (obfuscated o1.a_2): the packed value (a) with max
// width in the high 32 bits and max height in the low (Int.MAX_VALUE when unbounded).
package o1

class a_2(@JvmField val a: Long) {
    companion object {
        /** maxWidth. */
        @JvmStatic
        fun h(constraints: Long): Int = (constraints ushr 32).toInt()

        /** Constraints with max [width] and [height]. */
        @JvmStatic
        fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFF_FFFFL)
    }
}
