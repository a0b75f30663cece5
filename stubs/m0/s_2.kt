// Stands in for Compose's rememberRipple (obfuscated m0.s_2.a): the indication a clickable draws in
// the given color.
package m0

object s_2 {
    data class Ripple(val radius: Float, val color: Long)

    @JvmStatic
    fun a(radius: Float, color: Long, composer: p0.v_2, changed: Int, defaults: Int): Any = Ripple(radius, color)
}
