package com.stripe.android.financialconnections.features.accountpicker

import com.airbnb.mvrx.MavericksState

/** The account picker pane's state; the fourth property is the ids of the accounts selected. */
data class AccountPickerState(
    val payload: Any? = null,
    val canRetry: Boolean = true,
    val submitLoading: Boolean = false,
    val selectedIds: Set<String> = emptySet(),
) : MavericksState {
    /** The payload as loaded so far. */
    fun d(): com.airbnb.mvrx.Async<*> = payload as? com.airbnb.mvrx.Async<*> ?: com.airbnb.mvrx.Uninitialized
}
