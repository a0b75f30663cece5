/*
 * Builds a full-width column with the main text field, an optional second input, an animated error
 * message and a bottom spacer. The main field's empty flag comes from textState.text, and
 * hasTrailingIcon decides whether the second input appears and which IME action the main field
 * uses.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.compose2.ResourceText
import app.helpers.ErrorText
import app.helpers.FormSpacer
import app.ui.input.FormTextField
import app.ui.runtime.InputFieldState
import app.ui.runtime.Spacing
import app.ui.runtime.TextFieldRenderer

@Composable
fun AnimatedFormContent(
    isEnabled: Boolean,
    textState: TextFieldRenderer,
    hasTrailingIcon: Boolean,
    onValueChange: InputFieldState,
    content: ResourceText?
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Move on to the extra field when it is shown, otherwise finish input here.
        FormTextField(
            isEnabled,
            textState,
            textState.text.isEmpty(),
            if (hasTrailingIcon) ImeAction.Next else ImeAction.Done
        )
        // The second input appears only with the trailing icon, and as the last input it takes
        // Done.
        if (hasTrailingIcon) {
            Spacing(onValueChange, ImeAction.Done, isEnabled)
        }

        androidx.compose.animation.AnimatedVisibility(visible = content != null) {
            // During the exit animation content is already null, so the empty-string fallback
            // keeps the fading text non-null.
            ErrorText(
                text = content?.resolve(LocalContext.current.resources) ?: "",
                modifier = Modifier.fillMaxWidth(1f)
            )
        }

        FormSpacer(modifier = Modifier.padding(top = 8.dp))
    }
}
