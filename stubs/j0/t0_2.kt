// Stands in for Compose material's IconButton (obfuscated j0.t0_2.a): a clickable node around its
// icon content.
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object t0_2 {
    /** Bits 1 and 2 of [defaults] mark [modifier] and [enabled] as not given (empty, true). */
    @JvmStatic
    fun a(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: Any?,
        content: (Any?, Any?) -> Any?,
        composer: p0.v_2,
        changed: Int,
        defaults: Int,
    ) {
        val isEnabled = (defaults and 4) != 0 || enabled
        // interactionSource is ignored here; Compose material's IconButton gives it to its
        // clickable.
        composer.emit({
            this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
            if (isEnabled) this.onClick = onClick
        }) { content(composer, 0) }
    }
}
