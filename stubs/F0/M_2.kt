// Stands in for Compose graphics' layer modifier data (obfuscated F0.M_2): the values its block
// copies into a GraphicsLayerScope (F0.I_2), in the same order.
package F0

class M_2(
    @JvmField val a0: Float,
    @JvmField val b0: Float,
    @JvmField val c0: Float,
    @JvmField val d0: Float,
    @JvmField val e0: Float,
    @JvmField val f0: Float,
    @JvmField val g0: Float,
    @JvmField val h0: Float,
    @JvmField val i0: Float,
) {
    /** Its layer block, which copies these values into a GraphicsLayerScope (set by whoever builds it). */
    @JvmField var j0: ((Any?) -> Any?)? = null
}
