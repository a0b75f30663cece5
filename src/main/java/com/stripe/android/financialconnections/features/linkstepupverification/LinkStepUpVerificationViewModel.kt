package com.stripe.android.financialconnections.features.linkstepupverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import services.CodeVerification
import viewmodels.StateViewModel

/** Checks the typed code through [verification]; a confirmed one moves [sheet], if any, on to the link account picker. */
class LinkStepUpVerificationViewModel(
    initialState: LinkStepUpVerificationState,
    private val verification: CodeVerification,
    private val sheet: FinancialConnectionsSheetNativeViewModel?,
) : StateViewModel(initialState) {
    constructor(initialState: LinkStepUpVerificationState) : this(initialState, CodeVerification(emptyMap()), null)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val state get() = stateFlow.value as LinkStepUpVerificationState

    init {
        // A code is confirmed once all six digits are typed.
        scope.launch {
            stateFlow.mapNotNull { (it as LinkStepUpVerificationState).payload() }.distinctUntilChanged().collectLatest { payload ->
                payload.otpController.filter { it.length == 6 }.collect { code ->
                    execute({
                        verification.confirm(payload.email, code)
                        sheet?.k(Pane.LINK_ACCOUNT_PICKER)
                    }) { copy(confirmResult = it) }
                }
            }
        }
    }

    /** The pane's one clickable text is the resend link: asks for the code to be sent again. */
    fun onClickableTextClick(text: String) {
        val email = state.payload()?.email ?: return
        execute({ verification.resend(email) }) { copy(resendResult = it) }
    }

    /** Sets [reducer]'s result to Loading, then to [block]'s Success or Fail. */
    private fun execute(block: suspend () -> Unit, reducer: LinkStepUpVerificationState.(Async<Unit>) -> LinkStepUpVerificationState) {
        setState<LinkStepUpVerificationState> { reducer(Loading()) }
        scope.launch {
            val result = try {
                Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail<Unit>(e)
            }
            setState<LinkStepUpVerificationState> { reducer(result) }
        }
    }

    override fun onCleared() = scope.cancel()
}
