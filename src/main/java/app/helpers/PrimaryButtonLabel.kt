/*
 * Emits a single node whose text is the given label, unchanged.
 */
package app.helpers

import androidx.compose.ui.node.emit

/** The primary button's label. */
object PrimaryButtonLabel {
    @JvmStatic
    fun c(text: String, state: Any?, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })
}
