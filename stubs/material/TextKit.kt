// Stands in for Compose material's Text under the name ComposeLambda uses: a text node.
package material

import androidx.compose.ui.node.emit

object TextKit {
    /**
     * Only text is used; Compose's Text also applies modifier and style.
     */
    @JvmStatic
    fun text(
        text: String, modifier: A0.m_2?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: Any?, style: Any?, composer: p0.v_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit({ this.text = text })
}
