/*
 * Composes two slots inside one emitted container node.
 */
package app.helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.emit

object SlotLayouts {
    /** A container with the [first] slot above the [second]. */
    @JvmStatic
    fun SlotLayout(first: ComposableLambda, second: ComposableLambda, composer: Composer, changed: Int) =
        composer.emit({}) {
            // The order of these calls sets the order of the children; both slots get 0 as flags
            // rather than changed.
            first.invoke(composer, 0)
            second.invoke(composer, 0)
        }
}
