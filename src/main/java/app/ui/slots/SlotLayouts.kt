/*
 * Emits one node that carries the modifier, and composes first and then second inside it, each
 * with changed flags 0.
 */
package app.ui.slots

import androidx.compose.ui.node.emit

/** Two slots, one after the other. */
object SlotLayouts {
    @JvmStatic
    fun layout(changed: Int, modifier: A0.m_2, composer: p0.v_2, first: w0.a_2, second: w0.a_2) =
        composer.emit({ this.modifier = modifier }) {
            first.invoke(composer, 0)
            second.invoke(composer, 0)
        }
}
