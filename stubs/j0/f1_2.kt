// Stands in for Compose material's TextField (obfuscated j0.f1_2.a): a node holding the label, a
// text input showing the value and the trailing icon. What is typed reaches onValueChange, with the
// cursor at its end, only while the field is enabled.
package j0

import androidx.compose.ui.node.emit

/**
 * Ignores maxLines, minLines, keyboardOptions and keyboardActions, unlike Compose's TextField,
 * which applies them.
 */
object f1_2 {
    @JvmStatic
    fun a(
        value: i1.y_2,
        onValueChange: (i1.y_2) -> Unit,
        modifier: A0.m_2,
        readOnly: Boolean,
        textStyle: Any?,
        label: ((p0.v_2, Int) -> Unit)?,
        trailingIcon: ((p0.v_2, Int) -> Unit)?,
        enabled: Boolean,
        keyboardOptions: app.ui.login.Q_2?,
        keyboardActions: Any?,
        maxLines: Int,
        minLines: Int,
        interactionSource: Any?,
        shape: Any,
        colors: h0_2,
        composer: p0.v_2,
        changed: Int,
        changed1: Int,
    ) = composer.emit({ this.modifier = modifier }) {
        label?.invoke(composer, 0)
        composer.emit({
            text = value.a_3.a
            this.onValueChange = { typed ->
                val end = typed.length.toLong()
                if (enabled && !readOnly) onValueChange(i1.y_2(c1.f_2(typed), (end shl 32) or end, null))
            }
        })
        trailingIcon?.invoke(composer, 0)
    }
}
