// Stands in for Compose foundation's Spacer: an empty node with its modifier.
package layout

import androidx.compose.ui.node.emit

object Spacers {
    @JvmStatic
    fun spacer(modifier: A0.m_2, composer: p0.v_2) = composer.emit({ this.modifier = modifier })
}
