// Compose's RoundedCornerShape(dp) under the name ComposeLambda uses.
package shape

object RoundedShapes {
    @JvmStatic
    fun of(radius: Int): f0.h_2 = f0.i.a(radius)
}
