/*
 * Gives each button kind a fixed pair of background colors and picks one of the pair by enabled
 * state.
 */
package app.selmenix

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import p0.SnapshotState

/** A button's background color while enabled and while disabled. */
class ButtonColors(private val background: Color, private val disabledBackground: Color) {
    /**
     * Each call wraps the chosen color in a new SnapshotState; enabled false gives the disabled
     * color.
     */
    fun backgroundColor(enabled: Boolean): State<Color> = SnapshotState(if (enabled) background else disabledBackground)
}

/** The kinds of button, each with its colors. */
sealed class ButtonType(private val colors: ButtonColors) {
    /**
     * Each literal is an ARGB value shifted into the upper 32 bits of the ULong, where Color keeps
     * an sRGB color.
     */
    object Primary : ButtonType(ButtonColors(Color((0xFF1E66D0L shl 32).toULong()), Color((0xFF9DBDEBL shl 32).toULong())))
    object Secondary : ButtonType(ButtonColors(Color((0xFF212121L shl 32).toULong()), Color((0xFF8A8B95L shl 32).toULong())))
    object Tertiary : ButtonType(ButtonColors(Color((0xFFFFFFFFL shl 32).toULong()), Color((0xFFF6F8FAL shl 32).toULong())))

    fun buttonColors(): ButtonColors = colors
}
