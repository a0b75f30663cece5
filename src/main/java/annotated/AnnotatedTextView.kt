/*
 * Shows a text source as one emitted text node, resolved against the value the composer supplies.
 * The node is clickable only when the source is a resource text and annotationStyles has a
 * CLICKABLE key.
 */
package annotated

import androidx.compose.ui.node.emit
import spans.SpanKind
import textres.ResourceText
import textres.TextSource

object AnnotatedTextView {
    /**
     * The text; when it has a clickable span, a click hands the text to [onClickableTextClick]. Only a resource
     * text carries spans: a plain text shows as it is.
     */
    @JvmStatic
    fun render(
        text: TextSource, onClickableTextClick: (String) -> Unit, defaultStyle: c1.E_2, modifier: A0.m_2?,
        annotationStyles: Map<*, *>, maxLines: Int, overflow: Int, composer: p0.v_2, changed: Int, defaults: Int,
    ) {
        val shown = text.resolve(composer.consume(V0.M_2.b))
        composer.emit({
            this.text = shown
            // A null modifier falls back to A0.j_2.b.
            this.modifier = modifier ?: A0.j_2.b
            if (text is ResourceText && SpanKind.CLICKABLE in annotationStyles) onClick = { onClickableTextClick(shown) }
        })
    }
}
