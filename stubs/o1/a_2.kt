// Stands in for Compose UI's Constraints, boxed (obfuscated o1.a_2): the packed value (a) holds,
// 16 bits each from the top, min width, max width, min height and max height; 0xFFFF is unbounded.
package o1

class a_2(@JvmField val a: Long) {
    /** The packed value, under its real name. */
    val value: Long get() = a

    companion object {
        private const val INFINITE = 0xFFFF

        private fun field(constraints: Long, index: Int): Int =
            ((constraints ushr (48 - 16 * index)) and 0xFFFF).toInt().let { if (it == INFINITE) Int.MAX_VALUE else it }

        /**
         * Each value is clamped to 0..65534 here; Compose UI's Constraints packs larger sizes with
         * a variable bit split and throws on a negative minimum or a max below its min.
         */
        private fun pack(value: Int): Long = (if (value == Int.MAX_VALUE) INFINITE else value.coerceIn(0, INFINITE - 1)).toLong()

        /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
        @JvmStatic
        fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            (pack(minWidth) shl 48) or (pack(maxWidth) shl 32) or (pack(minHeight) shl 16) or pack(maxHeight)

        /** Constraints with max [width] and [height] and no minimum. */
        @JvmStatic
        fun of(width: Int, height: Int): Long = of(0, width, 0, height)

        @JvmStatic
        fun minWidth(constraints: Long): Int = field(constraints, 0)

        /** maxWidth. */
        @JvmStatic
        fun h(constraints: Long): Int = field(constraints, 1)

        @JvmStatic
        fun maxWidth(constraints: Long): Int = h(constraints)

        @JvmStatic
        fun minHeight(constraints: Long): Int = field(constraints, 2)

        @JvmStatic
        fun maxHeight(constraints: Long): Int = field(constraints, 3)

        /** copy(minWidth, maxWidth, minHeight, maxHeight); bits 1, 2, 4, 8 of [defaults] mark the arguments not given. */
        @JvmStatic
        fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long = of(
            if ((defaults and 1) != 0) minWidth(constraints) else minWidth,
            if ((defaults and 2) != 0) maxWidth(constraints) else maxWidth,
            if ((defaults and 4) != 0) minHeight(constraints) else minHeight,
            if ((defaults and 8) != 0) maxHeight(constraints) else maxHeight,
        )
    }
}
