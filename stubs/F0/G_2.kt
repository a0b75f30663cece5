// Stands in for Compose graphics helpers merged under F0.G_2: RectangleShape (a) and the Color
// factory from components in a color space (b).
package F0

import kotlin.math.roundToLong

object G_2 {
    @JvmField
    val a: Any = "RectangleShape"

    /** Color(x, y, z, alpha, space): alpha and the components, clamped to 0..1, 8 bits each in the high 32 bits. */
    @JvmStatic
    fun b(x: Float, y: Float, z: Float, alpha: Float, space: G0.c_2): Long {
        fun bits(v: Float, shift: Int) = (v.coerceIn(0f, 1f) * 255f).roundToLong() shl shift
        // space is ignored; Compose packs non-sRGB colors as half floats.
        return (bits(alpha, 24) or bits(x, 16) or bits(y, 8) or bits(z, 0)) shl 32
    }
}
