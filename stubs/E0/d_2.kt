// Stands in for Compose UI's Rect: left a, top b, right c, bottom d; e is Rect.Zero.
package E0

data class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    companion object {
        @JvmField
        val e = d_2(0f, 0f, 0f, 0f)
    }

    /** bottomCenter, packed. */
    fun a(): Long = G.h_2.i((a + c) / 2, d)
}
