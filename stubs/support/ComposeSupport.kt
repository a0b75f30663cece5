// Stands in for Compose pieces under the names MiscHelpers uses: stringResource (with and
// without arguments), the modifier materializer, and a checkbox field (a box and its label in
// one clickable row carrying a test tag).
package support

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import androidx.compose.ui.platform.testTag

object ComposeSupport {
    @JvmStatic
    fun formattedString(id: Int, args: Array<Any?>, composer: p0.v_2): String = s4.g_2.J(id, args, composer)

    @JvmStatic
    fun string(id: Int, composer: p0.v_2): String = s4.g_2.I(id, composer)

    @JvmStatic
    fun materializerOf(modifier: A0.m_2): w0.a_2 = s4.g_2.D(modifier)

    /** The row toggles the box when enabled: [onValueChange] gets the other value. */
    @JvmStatic
    fun checkboxField(
        modifier: A0.m_2?, testTag: String, checked: Boolean, label: String?, enabled: Boolean,
        onValueChange: (Boolean) -> Unit, composer: p0.v_2, changed: Int, defaults: Int,
    ) = composer.emit({
        measurePolicy = LayoutNode.Row
        this.modifier = (modifier ?: A0.j_2.b).testTag(testTag)
        if (enabled) onClick = { onValueChange(!checked) }
    }) {
        composer.emit({ text = if (checked) "[x]" else "[ ]" })
        if (label != null) composer.emit({ text = label })
    }
}
