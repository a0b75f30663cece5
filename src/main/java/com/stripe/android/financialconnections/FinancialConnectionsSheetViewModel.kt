/*
 * Records how the financial connections sheet finished, as a result in its state that stays null
 * until then.
 */
package com.stripe.android.financialconnections

import kotlinx.coroutines.CoroutineScope

class FinancialConnectionsSheetViewModel(initialState: FinancialConnectionsSheetState, scope: CoroutineScope) :
    R2.N_2<FinancialConnectionsSheetState>(initialState, scope) {
    /**
     * This is the only place the result is set; g reaches it from outside.
     */
    private fun finishWithResult(result: b8.SheetResult) = setState { copy(result = result) }

    companion object {
        /** finishWithResult(state, result) (the state and the flags are not used). */
        @JvmStatic
        fun g(vm: FinancialConnectionsSheetViewModel, state: FinancialConnectionsSheetState, result: b8.SheetResult, defaults: Int) =
            vm.finishWithResult(result)
    }
}
