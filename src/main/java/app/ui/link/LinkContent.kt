/*
 * Chooses what the link screen shows from its view state, and turns a result's items into
 * pressable text nodes.
 */
package app.ui.link

import androidx.compose.ui.node.emit

/** The link screen's result: each item, a press on which calls [onItem] with it. */
object LinkContent {
    @JvmStatic
    fun resultContent(state: app.viewstate.ResultViewState, onItem: app.ui.components.ItemCallback, composer: p0.v_2, changed: Int) {
        // Emits one node per item, in list order. An empty list emits nothing.
        for (item in state.items) composer.emit({
            text = item
            // Each handler captures its own item, so a press reports the item that node shows.
            onClick = { onItem.onItem(item) }
        })
    }

    /** The link screen: a progress indicator while loading, the result's items once there (nothing while ready). */
    @JvmStatic
    fun screenContent(state: app.viewstate.ViewState, args: app.util.ScreenArgs, onItem: app.ui.components.ItemCallback, onOther: app.ui.components.ItemCallback, composer: p0.v_2, changed: Int) {
        // ReadyViewState and any other state fall to the empty branch and show nothing.
        when (state) {
            is app.viewstate.LoadingViewState -> app.ui.components.LoadingIndicator.show(0, 0, null, composer)
            is app.viewstate.ResultViewState -> resultContent(state, onItem, composer, 0)
            else -> {}
        }
    }
}
