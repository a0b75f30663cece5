// Stands in for Compose material's Text (obfuscated j0.h2_2.b): a text node. Bit 2 of [defaults]
// marks [modifier] as not given.
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object h2_2 {
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: c1.E_2?,
        composer: p0.v_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = composer.emit({
        // Only the text and modifier reach the node; color, size, weight and style are dropped,
        // unlike Compose's Text, which applies them.
        this.text = text
        this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
    })

    /**
     * Text of an AnnotatedString with inline content: the text without the inline content's
     * alternate texts, followed in a row by the content drawn for each id. Bit 2 of [defaults]
     * marks [modifier] as not given.
     */
    @JvmStatic
    fun c(
        text: c1.f_2,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        inlineContent: Map<*, *>,
        onTextLayout: Any?,
        style: Any?,
        composer: p0.v_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val inline = text.annotations.filter { it.tag == app.ui.login.a0_2.INLINE_CONTENT_TAG && inlineContent.containsKey(it.a) }
        val plain = StringBuilder(text.a)
        inline.asReversed().forEach { plain.delete(it.start, it.end) }
        composer.emit({
            measurePolicy = androidx.compose.ui.node.LayoutNode.Row
            this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
        }) {
            composer.emit({ this.text = plain.toString() })
            inline.forEach { (inlineContent[it.a] as w0.a_2).r(text.a.substring(it.start, it.end), composer, 0) }
        }
    }
}
