/*
 * Header and footer are built the same way: each emits one node whose press handler calls the
 * caller's onClick.
 */
package app.ui.pane

import androidx.compose.ui.node.emit

/** A pane's header and footer; a press on either runs its action. */
object PaneContent {
    @JvmStatic
    fun header(state: PaneState, onClick: () -> Any?, composer: p0.v_2, changed: Int) = composer.emit({ this.onClick = { onClick() } })

    @JvmStatic
    fun footer(state: PaneState, onClick: () -> Any?, composer: p0.v_2, changed: Int) = composer.emit({ this.onClick = { onClick() } })
}
