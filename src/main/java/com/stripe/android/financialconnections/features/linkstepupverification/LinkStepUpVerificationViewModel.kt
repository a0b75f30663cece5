/*
 * Watches the pane's loaded controller for a complete code, confirms it, and offers resending;
 * both requests report through execute into their own state fields.
 */
package com.stripe.android.financialconnections.features.linkstepupverification

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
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
    /**
     * The secondary constructor uses a verification with an empty map and no sheet, so nothing
     * navigates.
     */
    constructor(initialState: LinkStepUpVerificationState) : this(initialState, CodeVerification(emptyMap()), null)

    private val state get() = stateFlow.value as LinkStepUpVerificationState

    init {
        // A code is confirmed once all six digits are typed.
        scope.launch {
            // distinctUntilChanged skips repeats of the same payload, and collectLatest drops the
            // old code watcher when a new payload arrives, so only the current controller's codes
            // are confirmed.
            stateFlow.mapNotNull { (it as LinkStepUpVerificationState).payload() }.distinctUntilChanged().collectLatest { payload ->
                payload.otpController.filter { it.length == 6 }.collect { code ->
                    execute<LinkStepUpVerificationState, Unit>({
                        verification.confirm(payload.email, code)
                        // Navigation follows only a confirm that returned; a thrown error skips
                        // it.
                        sheet?.navigateTo(Pane.LINK_ACCOUNT_PICKER)
                    }) { copy(confirmResult = it) }
                }
            }
        }
    }

    /** The pane's one clickable text is the resend link: asks for the code to be sent again. */
    fun onClickableTextClick(text: String) {
        // Without a loaded payload there is no e-mail, and the click does nothing.
        val email = state.payload()?.email ?: return
        execute<LinkStepUpVerificationState, Unit>({ verification.resend(email) }) { copy(resendResult = it) }
    }
}
