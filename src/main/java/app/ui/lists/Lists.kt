/*
 * Emits a list node that carries the modifier, and composes content inside it with changed flags
 * 0.
 */
package app.ui.lists

import androidx.compose.ui.node.emit
import app.functions.BinaryFunction

/** A list column around [content]. */
object Lists {
    @JvmStatic
    fun list(range: app.ranges.ValueRange, modifier: A0.m_2, padding: app.ui.padding.Padding, content: BinaryFunction, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier }) { content(composer, 0) }
}
