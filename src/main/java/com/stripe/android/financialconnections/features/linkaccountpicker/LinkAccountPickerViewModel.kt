/*
 * Drives the link account picker: clicks set or clear the selection, and loading builds the
 * payload of account ids from a fetched session.
 */
package com.stripe.android.financialconnections.features.linkaccountpicker

import app.bridge2.ValueHolder
import com.airbnb.mvrx.Uninitialized
import connections.ConnectionSession
import connections.PageRequest
import dordevik.linkpicker.LinkAccountPickerPayload
import kotlinx.coroutines.CoroutineScope
import repositories.ConnectionsRepository

class LinkAccountPickerViewModel(initialState: LinkAccountPickerState, scope: CoroutineScope) :
    R2.N_2<LinkAccountPickerState>(initialState, scope) {
    /**
     * A new pick resets the connect request, so an earlier result does not carry over to it.
     */
    fun onAccountClick(accountId: String) = setState { copy(selectedAccountId = accountId, selectNetworkedAccountAsync = Uninitialized) }

    /**
     * Kept internal for StartOver.
     */
    internal fun clearSelection() = setState { copy(selectedAccountId = null, selectNetworkedAccountAsync = Uninitialized) }

    /** Offers the link session's accounts: its first page from [accountsService], then every page through [fetcher]. */
    fun loadAccounts(fetcher: ValueHolder, accountsService: ConnectionsRepository) = R2.N_2.a(this, {
        val firstPage = accountsService.loadPage(PageRequest(null, null))
        // The first page seeds the session handed to fetchAll.
        val session = fetcher.fetchAll(ConnectionSession(null, null, firstPage, null, false, null, null, null, null, null, null))
        // Linked accounts are used whenever present, otherwise the session's accounts; only ids
        // reach the payload.
        LinkAccountPickerPayload((session.linkedAccounts ?: session.accounts).data.map { it.id })
    }) { state, payload -> state.copy(payload = payload) }
}
