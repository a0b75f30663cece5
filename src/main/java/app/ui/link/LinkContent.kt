package app.ui.link

import androidx.compose.ui.node.emit

/** The link screen's result: each item, a press on which calls [onItem] with it. */
object LinkContent {
    @JvmStatic
    fun resultContent(state: app.viewstate.ResultViewState, onItem: app.ui.components.ItemCallback, composer: p0.v_2, changed: Int) {
        for (item in state.items) composer.emit({
            text = item
            onClick = { onItem.onItem(item) }
        })
    }
}
