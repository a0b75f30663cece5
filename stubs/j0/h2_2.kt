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
        this.text = text
        this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
    })
}
