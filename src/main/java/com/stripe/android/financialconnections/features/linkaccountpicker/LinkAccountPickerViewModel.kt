package com.stripe.android.financialconnections.features.linkaccountpicker

import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.CoroutineScope

class LinkAccountPickerViewModel(initialState: LinkAccountPickerState, scope: CoroutineScope) :
    R2.N_2<LinkAccountPickerState>(initialState, scope) {
    fun onAccountClick(accountId: String) = setState { copy(selectedAccountId = accountId, selectNetworkedAccountAsync = Uninitialized) }

    internal fun clearSelection() = setState { copy(selectedAccountId = null, selectNetworkedAccountAsync = Uninitialized) }
}
