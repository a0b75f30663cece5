/*
 * Reads the picker's state once, when invoked.
 */
package com.stripe.android.financialconnections.features.linkaccountpicker

import kotlin.coroutines.Continuation

/** Connects the selected account: yields its id, or fails when none of the accounts is selected. */
class ConnectSelectedAccount(private val viewModel: LinkAccountPickerViewModel, completion: Continuation<*>?) : suspend () -> String {
    override suspend fun invoke(): String {
        val state = viewModel.state
        val selected = state.selectedAccountId
        // Throws IllegalStateException when nothing is selected, the payload has not loaded, or
        // the id is not listed; for example, "a2" checked against accounts ["a1"] fails.
        check(selected != null && state.payload()?.accounts?.contains(selected) == true) { "No account selected" }
        return selected
    }
}
