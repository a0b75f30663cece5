// Stands in for Compose's RoundedCornerShape(dp) factory (obfuscated f0.i.a).
package f0

object i {
    @JvmStatic
    fun a(radius: Number): h_2 = h_2(radius.toFloat())
}
