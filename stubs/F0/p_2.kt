// Stands in for Compose's Color (androidx.compose.ui.graphics.Color, obfuscated F0.p_2): a boxed
// packed color; an sRGB color keeps its ARGB in the upper 32 bits. a(color, space) converts it into
// a color space, which the host does not tell apart.
package F0

class p_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(color: Long, space: G0.c_2): Long = color

        val Black = p_2(0xFF000000L shl 32)
    }
}
