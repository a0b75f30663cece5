/*
 * Runs the inline sign-up's email step: a collector started in init looks up each well-formed
 * email, and the outcome moves signUpState on to phone and name, or back to email with
 * errorMessage set. State, error and the three field controllers are public for the UI. The
 * lookup, repository and scope are private, and the scope's coroutines end when the view model is
 * cleared.
 */
package inlinesignup

import android.util.Patterns
import androidx.lifecycle.ViewModel
import app.auth.AuthRepository
import app.compose2.ResourceText
import app.compose2.StringResourceText
import app.main.R
import app.signup.InputStep
import component.LinkComponent
import elements.PhoneController
import elements.TextFieldController
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import services.AccountLookup

/** What the inline sign-up shows: the merchant, the step, whether the form is open. */
data class AuthScreenHostState(val merchantDisplayName: String, val signUpState: InputStep, val expanded: Boolean)

/** The inline sign-up of [component]'s merchant: its fields, state and error. */
class AuthScreenHostViewModel(component: LinkComponent) : ViewModel() {
    /**
     * Starts on the email step, collapsed, showing the component's merchant name.
     */
    val stateModel = MutableStateFlow(AuthScreenHostState(component.merchantName, InputStep.InputtingEmail, false))
    val errorMessage = MutableStateFlow<ResourceText?>(null)
    val emailController = TextFieldController()
    val phoneController = PhoneController()
    val nameController = TextFieldController()

    private val accountLookup = AccountLookup()
    /**
     * Adapts AccountLookup.find to an untyped suspend lambda; an argument that is not a String
     * throws ClassCastException.
     */
    private val findStep: suspend (Any?) -> Any? = { accountLookup.find(it as String) }

    /**
     * A one-argument suspend lambda compiles to a two-argument function taking a Continuation,
     * which is why this unchecked cast holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val authRepository = AuthRepository(findStep as Function2<Any?, Continuation<*>, Any?>)
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Unconfined runs work on
     * the caller's thread until its first suspension.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    init {
        // Each well-formed email typed is looked up; a newer one replaces a lookup still running.
        scope.launch { emailController.fieldValue.filter { Patterns.EMAIL_ADDRESS.matcher(it).matches() }.collectLatest(::lookUp) }
    }

    /** The fields take input except while the email is being verified. */
    fun signUpButtonEnabled(): Boolean = stateModel.value.signUpState != InputStep.VerifyingEmail

    /**
     * Flips expanded through update, which retries on contention, so concurrent toggles are not
     * lost.
     */
    fun toggleExpanded() = stateModel.update { it.copy(expanded = !it.expanded) }

    /** Verifies [email] through the repository: sign-up goes on to phone and name, or stays on the email with the error. */
    private suspend fun lookUp(email: String) {
        // Cleared first so that a stale failure message does not show during the new lookup.
        errorMessage.value = null
        // Marks the step as verifying, which makes signUpButtonEnabled false while the lookup
        // runs.
        stateModel.update { it.copy(signUpState = InputStep.VerifyingEmail) }
        val next = try {
            // Passes the continuation to AuthRepository.lookup, which either returns at once or
            // suspends; the result is discarded, because reaching the next line already means
            // success.
            suspendCoroutineUninterceptedOrReturn<Any?> { AuthRepository.lookup(authRepository, email, it) }
            InputStep.InputtingPhoneOrName
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The message resource takes the email as its format argument.
            errorMessage.value = StringResourceText(R.string.inline_signup_lookup_failed, email)
            InputStep.InputtingEmail
        }
        // Runs after both outcomes, so the step leaves VerifyingEmail once the lookup returns or
        // fails; only cancellation skips it.
        stateModel.update { it.copy(signUpState = next) }
    }

    /**
     * Cancelling the scope stops the email collector together with the view model.
     */
    override fun onCleared() = scope.cancel()
}
