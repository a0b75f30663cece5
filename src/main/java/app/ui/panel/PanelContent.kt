/*
 * Emits a single node that carries just the given modifier.
 */
package app.ui.panel

import androidx.compose.ui.node.emit

/** A panel: the host shows a node with its modifier in its place. */
object PanelContent {
    @JvmStatic
    fun panel(model: app.model.panel.PanelModel, modifier: A0.m_2, composer: p0.v_2, changed: Int) = composer.emit({ this.modifier = modifier })
}
