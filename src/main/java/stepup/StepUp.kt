/*
 * Supplies the step-up verification pane's pieces as function objects: a back action that does
 * nothing, a close handler bound to the sheet's view model, no-op text click handlers, the content
 * block and two suspend effects. StepUpContentBlock reads state.payload on every invocation and
 * draws exactly one of three things: the loading node, the error or the loaded form. Only Success
 * passes its value to the loaded screen, together with the confirm and resend results and the
 * scroll position. FocusRequestEffect acts every time it runs. ErrorKeyboardEffect acts only when
 * the confirmation result it was built with is an AsyncFailure.
 */
package stepup

import androidx.compose.ui.node.emit
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Success
import com.bumptech.glide.MiscHelpers
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import errorviews.ErrorViews
import focus.FocusManagerHandle
import focus.FocusRequesterHandle
import kotlinx.coroutines.CoroutineScope
import scroll.ScrollPosition
import viewmodels.AsyncFailure
import viewmodels.AsyncResult

/** The step-up pane's loaded payload: the controller with the e-mail and the code. */
typealias StepUpPayload = app.stepup.StepUpController

/** Back presses do nothing on the step-up pane. */
object StepUpBackAction : () -> Unit {
    override fun invoke() {}
}

/** The top bar's close: closes the sheet. */
class StepUpCloseHandler(private val sheet: FinancialConnectionsSheetNativeViewModel) : () -> Unit {
    override fun invoke() = FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1)
}

object StepUpLambdas {
    /** Clicks in the title and the description lead nowhere. */
    @JvmField val DESCRIPTION_CLICK: (String) -> Unit = {}
    @JvmField val TITLE_CLICK: (String) -> Unit = {}
}

/** The pane's content: a spinner while the payload loads, the error, or the loaded form. */
class StepUpContentBlock(
    private val state: LinkStepUpVerificationState,
    private val onCloseFromErrorClick: (Throwable) -> Unit,
    private val changed: Int,
    private val scrollState: ScrollPosition,
    private val onClickableTextClick: (String) -> Unit,
) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, changed: Int) {
        // Anything that is neither Success nor Fail falls to the loading node, whatever other
        // state it is.
        when (val payload = state.payload) {
            is Success -> MiscHelpers.linkStepUpVerificationLoaded(
                state.confirmResult, state.resendResult, scrollState, payload(), onClickableTextClick, composer, 0,
            )
            is Fail -> ErrorViews.genericError(payload.error, onCloseFromErrorClick, composer, 0)
            else -> composer.emit({ contentDescription = "Loading" })
        }
    }
}

/** Asks for focus on the code field. */
class FocusRequestEffect(private val requester: FocusRequesterHandle, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requester.a()
}

/** After a failed confirmation, drops the focus and hides the keyboard. */
class ErrorKeyboardEffect(
    private val confirmResult: AsyncResult,
    private val focusManager: FocusManagerHandle,
    private val keyboard: V0.d0_2,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result checked is the one captured at construction, so a pending or successful
        // confirmation leaves focus and keyboard alone.
        if (confirmResult is AsyncFailure) {
            focusManager.b(true, true)
            keyboard.a()
        }
    }
}
