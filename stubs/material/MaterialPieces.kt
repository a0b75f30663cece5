// Stands in for Compose material pieces under the names MiscHelpers uses: Checkbox and its
// colors, MaterialTheme's colors and typography, CircularProgressIndicator and Text.
package material

import androidx.compose.ui.node.emit

object CheckboxView {
    /** A box showing [checked]; a click, when enabled, asks [onCheckedChange] for the other value. */
    @JvmStatic
    fun render(checked: Boolean, modifier: A0.m_2?, enabled: Boolean, onCheckedChange: ((Boolean) -> Unit)?, colors: Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            text = if (checked) "[x]" else "[ ]"
            this.modifier = modifier ?: A0.j_2.b
            onClick = onCheckedChange?.takeIf { enabled }?.let { { it(!checked) } }
        })
}

object CheckboxDefaultsAccess {
    data class CheckboxColors(val checked: Long, val unchecked: Long, val checkmark: Long)

    @JvmStatic
    fun colors(checked: Long, unchecked: Long, checkmark: Long, composer: p0.v_2, changed: Int) = CheckboxColors(checked, unchecked, checkmark)
}

object MaterialThemeAccess {
    class Colors {
        fun primary(): Long = 0xFF6200EEL shl 32
        fun surface(): Long = 0xFFFFFFFFL shl 32
    }

    class Typography(val caption: c1.E_2 = c1.E_2(fontSize = 12))

    /**
     * These are fixed to lightColors' primary and surface; Compose's MaterialTheme.colors follows
     * the provided theme.
     */
    private val colors = Colors()
    private val typography = Typography()

    @JvmStatic
    fun colors(composer: p0.v_2): Colors = colors

    @JvmStatic
    fun typography(composer: p0.v_2): Typography = typography
}

object ProgressIndicator {
    /** CircularProgressIndicator. */
    @JvmStatic
    fun render(modifier: A0.m_2, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ this.modifier = modifier; contentDescription = "Loading" })
}

/**
 * Only text and modifier reach the node; Compose material's Text also styles the text with color,
 * size, style and the rest.
 */
object TextLabel {
    /** Text. */
    @JvmStatic
    fun render(
        text: String, modifier: A0.m_2, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: c1.E_2, composer: p0.v_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit({ this.text = text; this.modifier = modifier })
}
