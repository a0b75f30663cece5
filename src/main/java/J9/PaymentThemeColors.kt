/*
 * Hands out one fixed set of color values for every composition.
 */
package J9

/** The payment theme's colors in the composition: component, border, on-component text and subtitle. */
object PaymentThemeColors {
    class Colors(@JvmField val component: Long, @JvmField val border: Long, @JvmField val onComponent: Long, @JvmField val subtitle: Long)

    /**
     * Each value is shifted into the upper 32 bits of a Long, which leaves the lower 32 bits zero.
     */
    private val colors = Colors(0xFFFFFFFFL shl 32, 0xFFDDDDDDL shl 32, 0xFF212121L shl 32, 0xFF616161L shl 32)

    /**
     * Does not read the composer and returns the same instance on every call.
     */
    @JvmStatic
    fun g(composer: p0.v_2): Colors = colors
}
