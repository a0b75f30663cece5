/*
 * Holds the card form's text as a state flow, inside a text field that the screen's view model
 * owns.
 */
package cardform

import kotlinx.coroutines.flow.MutableStateFlow

/** The card form screen and its view model's text field. */
class FormScreen(val viewModel: ViewModel = ViewModel()) {
    class TextField {
        val text = MutableStateFlow("")

        fun updateText(value: String) {
            text.value = value
        }
    }

    class ViewModel(val textField: TextField = TextField())
}
