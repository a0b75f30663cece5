// Stands in for Compose foundation's BasicText overloads (obfuscated g0.a0_2): each shows its text
// as a text node with its modifier; the host draws plain text, so style and layout options are
// not read.
package g0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object a0_2 {
    /** BasicText(AnnotatedString, ..., inlineContent, color). */
    @JvmStatic
    fun a(
        text: c1.f_2, modifier: Modifier, style: c1.E_2, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, color: j0.e2_2?,
        composer: p0.v_2, changed: Int, defaults: Int,
    ) = show(text.a, modifier, composer)

    /** BasicText(String, ..., color). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier, style: c1.E_2, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, color: j0.e2_2?, composer: p0.v_2, changed: Int,
    ) = show(text, modifier, composer)

    /** BasicText(AnnotatedString) with its layout and placeholder callbacks. */
    @JvmStatic
    fun e(
        text: c1.f_2, modifier: Modifier, style: c1.E_2, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Function1<*, *>, onPlaceholderLayout: Function1<*, *>, composer: p0.v_2, changed: Int,
    ) = show(text.a, modifier, composer)

    private fun show(text: String, modifier: Modifier, composer: p0.v_2) = composer.emit({
        this.text = text
        this.modifier = modifier
    })
}
