/*
 * Holds a field's text in snapshot state and renders it as a node whose edits write back into that
 * state.
 */
package app.ui.runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.input.ImeAction
import p0.SnapshotState

/** The text of one input field; a change recomposes what shows it. */
open class InputFieldState(text: String = "") {
    private val state = SnapshotState(text)
    /**
     * Reads and writes both go through state's value, so a write is seen by compositions that read
     * the text.
     */
    var text: String by state::value
}

/** The state of the sign-up form's main text field. */
class TextFieldRenderer(text: String = "") : InputFieldState(text)

/** A text field showing [state] with [imeAction] on its enter key; typing changes it while [enabled]. */
@Composable
fun Spacing(state: InputFieldState, imeAction: ImeAction, enabled: Boolean) = currentComposer.emit({
    text = state.text
    /**
     * While disabled, typed values are dropped and the node keeps showing the stored text.
     */
    onValueChange = { if (enabled) state.text = it }
    this.imeAction = imeAction
    this.enabled = enabled
})
