package app.ui.compose

import androidx.compose.ui.node.emit

/** Compose helpers as ComposableLambda calls them. */
object ComposeUtils {
    /** A pane's progress indicator while there is no [payload], then the payload's text. */
    @JvmStatic
    fun indicator(loading: Boolean, progress: Float, payload: Any?, style: app.ui.pane.PaneStyle, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ if (payload != null) text = payload.toString() else { isImage = true; contentDescription = "Loading" } })

    /** composableLambdaInstance(key, block, tracked). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lambdaBlock(key: Int, block: Any, tracked: Boolean): app.functions.BiCallback =
        k.b_2.i(key, block, tracked) as app.functions.BiCallback

    /** composableLambda(composer, key, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberLambdaBlock(composer: p0.v_2, key: Int, block: Any): app.functions.BiCallback =
        k.b_2.h(composer, key, block) as app.functions.BiCallback

    /** A row with an action; a press runs [onClick] while [enabled] and not [loading]. */
    @JvmStatic
    fun actionRow(loading: Boolean, content: Any, enabled: Boolean, onClick: () -> Any?, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ this.onClick = if (enabled && !loading) { { onClick() } } else null })

    /** What a widget's state shows. */
    @JvmStatic
    fun resolve(state: app.ui.widget.WidgetState): Any = state
}
