/*
 * Emits a node that carries the modifier, then first and second as its two text children, in that
 * order.
 */
package app.ui.mandate

import androidx.compose.ui.node.emit

/** Two texts, one above the other. */
object TextPairs {
    @JvmStatic
    fun show(changed: Int, modifier: A0.m_2, first: String, second: String, composer: p0.v_2) =
        composer.emit({ this.modifier = modifier }) {
            composer.emit({ text = first })
            composer.emit({ text = second })
        }
}
