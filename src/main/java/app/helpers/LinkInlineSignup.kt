/*
 * Emits the inline signup section and the payment sheet's top bar as nodes.
 */
package app.helpers

import androidx.compose.ui.node.emit

/** Link's inline signup. */
object LinkInlineSignup {
    /** The signup section: the host shows a node with its modifier in its place. */
    @JvmStatic
    fun d(
        configuration: q8.LinkConfiguration,
        enabled: Boolean,
        onStateChanged: Function2<Any?, Any?, Any?>,
        modifier: A0.m_2,
        composer: p0.v_2,
        changed: Int,
    ) = composer.emit({ this.modifier = modifier })

    /**
     * The payment sheet's top bar: the navigation icon with its description (a press runs
     * [onNavigate]) and, when shown, the action (a press runs [onAction]). [elevation] and
     * [changed] do not change what the host shows.
     */
    @JvmStatic
    fun e(elevation: Float, changed: Int, onNavigate: () -> Any?, onAction: () -> Any?, state: TopBarState, composer: p0.v_2) {
        // A row: the navigation icon first, then the action when it is shown.
        composer.emit({ measurePolicy = androidx.compose.ui.node.LayoutNode.Row }) {
            composer.emit({
                isImage = true
                contentDescription = s4.g_2.I(state.iconDescriptionRes, composer)
                // Both flags are needed. With isEnabled true but canNavigate false, the icon and
                // its description still show, but pressing does nothing.
                if (state.isEnabled && state.canNavigate) onClick = { onNavigate() }
            })
            // When showAction is false, no action node is emitted at all.
            if (state.showAction) {
                // A disabled action is still shown with its label, only without a click handler.
                composer.emit({ if (state.isEnabled) onClick = { onAction() } }) {
                    composer.emit({ text = s4.g_2.I(state.labelRes, composer) })
                }
            }
        }
    }
}
