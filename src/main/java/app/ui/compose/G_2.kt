/*
 * Gives a composition one fixed set of form-theme colors, and builds a density from an Android
 * context. e always returns the same Colors instance, whatever composer it is given.
 */
package app.ui.compose

import android.content.Context

/** The screen's density as a composition sees it, and the form theme's colors (e). */
object G_2 {
    /**
     * a is the pixels-per-dp value copied from displayMetrics.density.
     */
    class Density(@JvmField val a: Float, @JvmField val fontScale: Float)

    /** The form theme's colors: primary (k), component border (d), disabled (i), placeholder/label (h) and error (o). */
    class Colors(@JvmField val k: Long, @JvmField val d: Long, @JvmField val i: Long, @JvmField val h: Long, @JvmField val o: Long)

    /**
     * Each 32-bit value is shifted into the upper half of the Long, which leaves the lower 32 bits
     * zero.
     */
    private val colors = Colors(
        0xFF1E66D0L shl 32, 0xFFCCCCCCL shl 32, 0xFF9E9E9EL shl 32, 0xFF616161L shl 32, 0xFFC62828L shl 32
    )

    @JvmStatic
    fun e(composer: p0.v_2): Colors = colors

    /** Density(context): pixels per dp and the font scale of [context]'s resources. */
    @JvmStatic
    fun a(context: Context): Density =
        Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
}
