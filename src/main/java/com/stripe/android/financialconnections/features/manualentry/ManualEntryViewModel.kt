/*
 * Exposes a way for outside code to apply a reducer to the manual entry state.
 */
package com.stripe.android.financialconnections.features.manualentry

import kotlinx.coroutines.CoroutineScope

class ManualEntryViewModel(initialState: ManualEntryState, scope: CoroutineScope) :
    R2.N_2<ManualEntryState>(initialState, scope) {
    /** setState(reducer). */
    fun d(reducer: (ManualEntryState) -> ManualEntryState) = setState { reducer(this) }
}
