/*
 * Emits either a clickable node that runs a callback or a text node with an optional modifier.
 */
package app.support

import androidx.compose.ui.node.emit

/** A button (a press runs [onClick]) and a label. */
object CommonUtils {
    @JvmStatic
    fun button(onClick: () -> Any?, spec: app.ui.button.ButtonSpec, composer: p0.v_2, changed: Int) =
        composer.emit({ this.onClick = { onClick() } })

    /** Bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun label(text: String, modifier: A0.m_2, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            // For example, defaults 2 leaves the node's modifier untouched, while defaults 0 sets
            // the given one.
            if ((defaults and 2) == 0) this.modifier = modifier
        })
}
