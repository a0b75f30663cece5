// Stands in for Compose's Color constants and copy(alpha), and RectangleShape, under the names
// MiscHelpers uses. Colors are packed Longs (ARGB in the high 32 bits).
package graphics

import kotlin.math.roundToLong

object Colors {
    const val BLACK = 0xFF000000L shl 32
    const val WHITE = 0xFFFFFFFFL shl 32

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        (color and (0xFFL shl 56).inv()) or ((alpha.coerceIn(0f, 1f) * 255f).roundToLong() shl 56)
}

object Shapes {
    @JvmField val RECTANGLE = F0.G_2.a
}
