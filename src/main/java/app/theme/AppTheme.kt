/*
 * Supplies the theme's one light color set, fixed shapes and a typography default, and runs
 * content directly without wrapping it.
 */
package app.theme

/** The app's theme. */
object AppTheme {
    class Colors(val iconColor: Long) {
        /**
         * iconColor is stored unshifted; appBarIcon moves it into the upper 32 bits of the ULong
         * that Color wraps.
         */
        val appBarIcon get() = androidx.compose.ui.graphics.Color(iconColor.toULong() shl 32)
    }

    class Shapes(val cornerRadius: androidx.compose.ui.unit.Dp)

    /** The text settings: a font resource (null: the platform default) and a size multiplier. */
    class TypographyConfig(val fontFamily: Int? = null, val fontSizeMultiplier: Float = 1f)

    private val light = Colors(iconColor = 0xFF616161)

    @JvmStatic
    fun colors(composer: p0.v_2): Colors = light

    val colors get() = light

    val shapes = Shapes(cornerRadius = androidx.compose.ui.unit.Dp(6f))

    /**
     * Without a provided value, the default uses the platform font and a size multiplier of 1.
     */
    val LocalTypographyConfig = p0.l0 { TypographyConfig() }

    /** Shows [content] in the app's theme. */
    operator fun invoke(content: () -> Unit) = content()
}
