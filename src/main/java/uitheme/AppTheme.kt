/*
 * Aliases app.theme.AppTheme and fixes a shared default large font size of 20 sp.
 */
package uitheme

import androidx.compose.ui.unit.sp

typealias AppTheme = app.theme.AppTheme

/** The theme's default text sizes. */
object ThemeDefaults {
    class Typography(val largeFontSize: androidx.compose.ui.unit.TextUnit)

    val typography = Typography(largeFontSize = 20.sp)
}
