/*
 * Keeps one field's text in a state flow that starts empty and that onValueChange overwrites.
 * TextFieldRenderer collects that flow, so each new text recomposes it, and it emits a node
 * carrying the text and the modifier. With enabled false, the node's change handler discards
 * input, so the shown text stays at the controller's value.
 */
package elements

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.flow.MutableStateFlow

/** The text of one form field. */
open class TextFieldController {
    val fieldValue = MutableStateFlow("")

    fun onValueChange(text: String) {
        fieldValue.value = text
    }
}

/** The phone number field. */
class PhoneController : TextFieldController()

/** The text field of [textFieldController]; typing reaches the controller only while [enabled]. */
@Composable
fun TextFieldRenderer(textFieldController: TextFieldController, keyboardAction: ImeAction, enabled: Boolean, modifier: Modifier = Modifier) {
    val text = textFieldController.fieldValue.collectAsState().value
    currentComposer.emit({
        this.text = text
        this.modifier = modifier
        onValueChange = if (enabled) textFieldController::onValueChange else { _ -> }
    })
}
