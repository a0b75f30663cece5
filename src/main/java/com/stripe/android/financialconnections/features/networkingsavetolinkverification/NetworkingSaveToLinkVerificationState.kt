package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The save-to-Link verification screen's state: the typed code's confirmation and the screen's payload. */
data class NetworkingSaveToLinkVerificationState(
    val confirmVerification: Async<*> = Uninitialized,
    val payload: Async<*> = Uninitialized,
) : MavericksState
