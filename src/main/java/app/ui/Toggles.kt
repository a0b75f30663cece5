/*
 * Emits a toggle as a text node reading On or Off, and offers a composable-lambda helper that
 * hands its arguments to UiHelpers.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emit

object Toggles {
    /** A switch showing [checked]; a click calls [onAction] while [enabled]. */
    @JvmStatic
    fun Toggle(checked: Boolean, amount: Float, enabled: Boolean, onAction: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        composer.emit({
            text = if (checked) "On" else "Off"
            // While disabled, the null onClick leaves the node without a click action.
            onClick = if (enabled) ({ onAction.invoke() }) else null
        })
    }

    /** rememberComposableLambda under the name ComposeScreenContent uses. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): androidx.compose.runtime.internal.ComposableLambda =
        app.ui.compose.UiHelpers.rememberComposableLambda(composer, key, block)
}
