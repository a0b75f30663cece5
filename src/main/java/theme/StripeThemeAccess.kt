/*
 * Returns the same fixed Colors and Shapes instances whatever composer is passed, and tests
 * whether a packed color is light.
 */
package theme

/** The payment sheet's theme: its muted color, the light/dark test of a color and the border width. */
object StripeThemeAccess {
    class Colors(val muted: Long = 0xFF616161L shl 32)

    class Shapes(val borderStrokeWidth: Float = 1f)

    private val colors = Colors()
    private val shapes = Shapes()

    @JvmStatic
    fun colors(composer: p0.v_2): Colors = colors

    @JvmStatic
    fun shapes(composer: p0.v_2): Shapes = shapes

    /** Whether a packed color is light: its luminance is above one half. */
    @JvmStatic
    fun isLight(color: Long): Boolean {
        val argb = (color ushr 32).toInt()
        // Alpha is ignored. White, 0xFFFFFFFF, gives (0.2126 + 0.7152 + 0.0722) × 255 / 255 = 1.0
        // and so counts as light, while black gives 0.
        val luminance = (0.2126 * ((argb shr 16) and 0xFF) + 0.7152 * ((argb shr 8) and 0xFF) + 0.0722 * (argb and 0xFF)) / 255
        return luminance > 0.5
    }
}
