// Stands in for Compose's Color (androidx.compose.ui.graphics.Color, obfuscated F0.p_2): a boxed
// packed color; an sRGB color keeps its ARGB in the upper 32 bits.
package F0

class p_2(@JvmField val a: Long)
