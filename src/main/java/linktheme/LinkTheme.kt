/*
 * Keeps one shared Colors instance for Link, whose only color is the progress indicator's.
 */
package linktheme

import androidx.compose.ui.graphics.Color

/** Link's colors. */
object LinkTheme {
    class Colors(val progressIndicator: Color)

    val colors = Colors(progressIndicator = Color((0xFF00D66FL shl 32).toULong()))
}
