/*
 * COLORS is the very object held in theme.ThemeLocals.LocalColors, not a copy, and TYPOGRAPHY's
 * default builds a heading with fontSize 24.
 */
package themevalues

/** The sheet's theme locals under the names MiscHelpers uses: its colors (those of theme.ThemeLocals) and typography. */
typealias ThemeColors = theme.ThemeColors

class ThemeTypography(val heading: c1.E_2 = c1.E_2(fontSize = 24, fontWeight = h1.u_2.a0))

object ThemeLocals {
    @JvmField val COLORS = theme.ThemeLocals.LocalColors
    @JvmField val TYPOGRAPHY = p0.l0 { ThemeTypography() }
}
