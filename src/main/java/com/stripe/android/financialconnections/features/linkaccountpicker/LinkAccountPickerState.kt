package com.stripe.android.financialconnections.features.linkaccountpicker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import dordevik.linkpicker.LinkAccountPickerPayload

/** The link account picker: the accounts to pick from, the one picked and the request connecting it. */
data class LinkAccountPickerState(
    val title: String? = null,
    val payload: Async<LinkAccountPickerPayload> = Uninitialized,
    val selectNetworkedAccountAsync: Async<String> = Uninitialized,
    val selectedAccountId: String? = null
) : MavericksState
