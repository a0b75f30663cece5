/*
 * Passes every parameter, unchanged and in declared order, to merchantSignUpForm.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.AuthActions
import app.compose2.ResourceText
import app.helpers.merchantSignUpForm
import app.ui.runtime.InputFieldState
import app.ui.runtime.TextFieldRenderer
import app.viewmodel.SignUpViewModel

@Composable
fun AuthScreenHost(
    email: String,
    onEmailChange: InputFieldState,
    textState: TextFieldRenderer,
    trailingIcon: InputFieldState,
    focusIndex: AuthActions,
    isEnabled: Boolean,
    isError: Boolean,
    isBindingAlive: Boolean,
    label: ResourceText?,
    flags: SignUpViewModel,
    modifier: Modifier
) {
    // Arguments are positional, so changing the parameter order would silently swap same-typed
    // values such as the three Booleans or the two InputFieldState arguments.
    merchantSignUpForm(email, onEmailChange, textState, trailingIcon, focusIndex, isEnabled, isError, isBindingAlive, label, flags, modifier)
}
