// Stands in for Compose's Box(modifier) with no content: one empty node.
package widgets

import androidx.compose.ui.node.emit

object Boxes {
    @JvmStatic
    fun box(modifier: A0.m_2, composer: p0.v_2) = composer.emit({ this.modifier = modifier })
}
