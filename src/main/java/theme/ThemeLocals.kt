/*
 * Offers one picker-color local under two names, so readers of either field share the same object
 * and the same default.
 */
package theme

object ThemeLocals {
    /** The picker's colors; a light grey border and a faint black ripple when none are provided. */
    @JvmField
    val LocalColors = p0.l0 { ThemeColors(borderColor = 0xFFE0E0E0, rippleColor = 0x1F000000) }

    /** The same local, under the name the top bar reads. */
    @JvmField
    val colors = LocalColors
}
