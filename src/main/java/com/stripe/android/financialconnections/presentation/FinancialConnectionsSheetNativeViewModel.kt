/*
 * Holds the native sheet's current pane, and closes the sheet by marking it closed and handing a
 * result to the onClose callback.
 */
package com.stripe.android.financialconnections.presentation

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import connections.NavigatorHost
import p0.SnapshotState

/**
 * The sheet's navigation: the pane shown (snapshot state, so a change recomposes the screen) and
 * closing, which hands its result (null when there is none) over to [onClose].
 */
class FinancialConnectionsSheetNativeViewModel(
    val navigation: NavigatorHost,
    initialPane: Pane?,
    private val onClose: (Any?) -> Unit
) {
    /**
     * Private, so only navigateTo changes the pane; readers go through currentPane.
     */
    private val pane = SnapshotState(initialPane)

    val currentPane: Pane? get() = pane.value

    /**
     * Only h sets it, and nothing clears it again.
     */
    var closed = false
        private set

    /** Navigates to [destination]. */
    fun navigateTo(destination: Pane) {
        pane.value = destination
    }

    /** Closes the sheet for [reason]. */
    fun close(reason: SheetCloseReason) = h(this, null, null, 0)
    /** The error view's close: closes the sheet. */
    fun onCloseFromErrorClick(error: Throwable) = h(this, null, error, 0)

    companion object {
        /** Closes the sheet with [result]; a result or error left to its default (bit 0 or 1 of [defaults]) is null. */
        @JvmStatic
        fun h(viewModel: FinancialConnectionsSheetNativeViewModel, result: Any?, error: Any?, defaults: Int) {
            // Set before the callback runs, so onClose already sees closed as true.
            viewModel.closed = true
            // close and onCloseFromErrorClick both pass a null result, while the attach-payment
            // pane passes the linked account.
            viewModel.onClose(result)
        }
    }
}
