// Stands in for Compose's Color (androidx.compose.ui.graphics.Color, obfuscated F0.p_2): a boxed
// packed color; an sRGB color keeps its ARGB in the upper 32 bits. a(color, space) converts it into
// a color space, which the host does not tell apart.
package F0

class p_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(color: Long, space: G0.c_2): Long = color

        /** copy(alpha): [color] with its alpha replaced by [alpha]. */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long {
            // Every color is read as sRGB here and the low 32 bits are dropped, while Compose
            // keeps a non-sRGB color's space in them.
            val rgb = (color ushr 32) and 0x00FF_FFFFL
            return ((Math.round(alpha.coerceIn(0f, 1f) * 255).toLong() shl 24) or rgb) shl 32
        }

        val Black = p_2(0xFF000000L shl 32)

        /** White (obfuscated Color.d): the ripple color on filled buttons. */
        val d = p_2(0xFFFFFFFFL shl 32)

        val Transparent = p_2(0L)

        /** Transparent, packed (obfuscated Color.h). */
        @JvmStatic
        val h: Long = 0L
    }

    /** copy(alpha), under its real name. */
    fun copy(alpha: Float): p_2 = p_2(b(alpha, a))

    /** The color's alpha, 0 to 1. */
    val alpha: Float get() = ((a ushr 56) and 0xFF) / 255f
}
