package com.stripe.android.financialconnections.features.attachpayment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import services.PaymentAccountLinking
import viewmodels.StateViewModel

/** The attach-payment pane's state: the accounts payload (c) and linking the chosen account (b). */
data class AttachPaymentState(
    val payload: Async<*> = Uninitialized,
    val linkPaymentAccount: Async<*> = Uninitialized,
    /** Where the user asked to go from the error view, once they did. */
    val exit: String? = null,
) : MavericksState {
    fun c(): Async<*> = payload
    fun b(): Async<*> = linkPaymentAccount
}

/**
 * The attach-payment pane's view model; the sheet it is given, if any, navigates where the user asks.
 * Given a sheet and no failed payload, it links [account] at once; once linked, the sheet closes with it.
 */
class AttachPaymentViewModel(
    initialState: AttachPaymentState,
    private val sheet: FinancialConnectionsSheetNativeViewModel?,
    account: String? = null,
) : StateViewModel(initialState) {
    constructor(initialState: AttachPaymentState) : this(initialState, null)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    init {
        if (sheet != null && initialState.payload !is Fail<*>) {
            setState<AttachPaymentState> { copy(linkPaymentAccount = Loading<String>()) }
            scope.launch {
                val linked = try {
                    Success(PaymentAccountLinking().attach(account))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Fail<String>(e)
                }
                setState<AttachPaymentState> { copy(linkPaymentAccount = linked) }
                linked()?.let { FinancialConnectionsSheetNativeViewModel.h(sheet, it, null, 0) }
            }
        }
    }

    fun onSelectAnotherBank() {
        setState<AttachPaymentState> { copy(exit = "INSTITUTION_PICKER") }
        sheet?.k(Pane.INSTITUTION_PICKER)
    }

    fun onEnterDetailsManually() = setState<AttachPaymentState> { copy(exit = "MANUAL_ENTRY") }

    override fun onCleared() = scope.cancel()
}
