/*
 * Starts watching the code field once, at construction, and hands each complete code to a confirm
 * task whose outcome lands in confirmVerification.
 */
package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import services.CodeVerification

/** Confirms the payload's code through [verification] once all six digits are typed; a confirmed code closes [sheet]. */
class NetworkingSaveToLinkVerificationViewModel(
    initialState: NetworkingSaveToLinkVerificationState,
    scope: CoroutineScope,
    verification: CodeVerification,
    sheet: FinancialConnectionsSheetNativeViewModel,
) : R2.N_2<NetworkingSaveToLinkVerificationState>(initialState, scope) {
    /**
     * Only the initial payload is read; if it is not yet loaded as a save-to-Link state, no
     * watcher starts, even when it loads later.
     */
    init {
        (initialState.payload() as? X7.SaveToLinkVerificationState)?.let { payload ->
            scope.launch {
                // Every six-character value starts its own confirm task, so typing the code and
                // then retyping it confirms twice.
                payload.otpController.filter { it.length == 6 }.collect { code ->
                    R2.N_2.a(this@NetworkingSaveToLinkVerificationViewModel, {
                        verification.confirm(payload.email, code)
                        // Closes the sheet with no result, and only after confirm returned.
                        FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1)
                    }) { state, result -> state.copy(confirmVerification = result) }
                }
            }
        }
    }
}
