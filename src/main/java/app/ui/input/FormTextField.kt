package app.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.ImeAction
import app.ui.runtime.Spacing
import app.ui.runtime.TextFieldRenderer

/** The form's main text field. */
@Composable
fun FormTextField(enabled: Boolean, state: TextFieldRenderer, isEmpty: Boolean, imeAction: ImeAction) =
    Spacing(state, imeAction, enabled)
