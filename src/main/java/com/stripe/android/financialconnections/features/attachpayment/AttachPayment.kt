/*
 * Holds and drives the attach-payment pane: the state records the payload, the linking request and
 * where the user chose to go; the view model links the account when it is built, closes the sheet
 * with the linking result, and answers the error view's two buttons.
 */
package com.stripe.android.financialconnections.features.attachpayment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import services.PaymentAccountLinking
import viewmodels.StateViewModel

/** The attach-payment pane's state: the accounts payload and linking the chosen account. */
data class AttachPaymentState(
    val payload: Async<*> = Uninitialized,
    val linkPaymentAccount: Async<*> = Uninitialized,
    /** Where the user asked to go from the error view, once they did. */
    val exit: String? = null,
) : MavericksState

/**
 * The attach-payment pane's view model; the sheet it is given, if any, navigates where the user asks.
 * Given a sheet and no failed payload, it links [account] at once; once linked, the sheet closes with it.
 */
class AttachPaymentViewModel(
    initialState: AttachPaymentState,
    private val sheet: FinancialConnectionsSheetNativeViewModel?,
    account: String? = null,
) : StateViewModel(initialState) {
    /**
     * Without a sheet, nothing is linked and no navigation happens; only the state changes.
     */
    constructor(initialState: AttachPaymentState) : this(initialState, null)

    init {
        // A payload that has already failed skips linking.
        if (sheet != null && initialState.payload !is Fail<*>) {
            execute<AttachPaymentState, String>({
                // The sheet closes with the linked result inside the task; if attach throws, the
                // close call is never reached.
                PaymentAccountLinking().attach(account).also { FinancialConnectionsSheetNativeViewModel.h(sheet, it, null, 0) }
            }) { copy(linkPaymentAccount = it) }
        }
    }

    fun onSelectAnotherBank() {
        // exit is recorded even when there is no sheet to navigate.
        setState<AttachPaymentState> { copy(exit = "INSTITUTION_PICKER") }
        sheet?.navigateTo(Pane.INSTITUTION_PICKER)
    }

    fun onEnterDetailsManually() = setState<AttachPaymentState> { copy(exit = "MANUAL_ENTRY") }
}
