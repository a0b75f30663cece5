package inlinesignup

import androidx.lifecycle.ViewModel
import app.compose2.ResourceText
import app.signup.InputStep
import component.LinkComponent
import elements.PhoneController
import elements.TextFieldController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** What the inline sign-up shows: the merchant, the step, whether the form is open. */
data class AuthScreenHostState(val merchantDisplayName: String, val signUpState: InputStep, val expanded: Boolean)

/** The inline sign-up of [component]'s merchant: its fields, state and error. */
class AuthScreenHostViewModel(component: LinkComponent) : ViewModel() {
    val stateModel = MutableStateFlow(AuthScreenHostState(component.merchantName, InputStep.InputtingEmail, false))
    val errorMessage = MutableStateFlow<ResourceText?>(null)
    val emailController = TextFieldController()
    val phoneController = PhoneController()
    val nameController = TextFieldController()

    /** The fields take input except while the email is being verified. */
    fun signUpButtonEnabled(): Boolean = stateModel.value.signUpState != InputStep.VerifyingEmail

    fun toggleExpanded() = stateModel.update { it.copy(expanded = !it.expanded) }
}
