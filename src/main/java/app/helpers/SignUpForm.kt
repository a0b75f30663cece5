/*
 * Composes the sign-up card by handing its arguments, reordered, to AuthScreenContent along with
 * one remembered D0.q_2 instance.
 */
package app.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.AuthActions
import app.auth.AuthScreenContent
import app.compose2.ResourceText
import app.ui.runtime.InputFieldState
import app.ui.runtime.TextFieldRenderer
import app.viewmodel.SignUpViewModel

/** The inline sign-up card for [email], with a focus requester kept across recompositions. */
@Composable
fun merchantSignUpForm(
    email: String,
    emailState: InputFieldState,
    textState: TextFieldRenderer,
    extraState: InputFieldState,
    actions: AuthActions,
    expanded: Boolean,
    enabled: Boolean,
    hasExtraField: Boolean,
    error: ResourceText?,
    viewModel: SignUpViewModel,
    modifier: Modifier,
) {
    // remember runs the block only on the first composition at this place; later recompositions
    // get the same object back.
    val focusRequester = remember { D0.q_2(null) }
    // Arguments are positional and follow AuthScreenContent's order, not this function's, so
    // changing either signature means checking this call.
    AuthScreenContent(modifier, viewModel, expanded, enabled, email, emailState, actions, focusRequester, error, textState, hasExtraField, extraState)
}
