package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import app.dordevik.ui.Payload
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/** The networking link-login warmup pane: who is asked to sign in, and the request that turns networking off. */
internal data class NetworkingLinkLoginWarmupState(
    val payload: Async<Payload> = Uninitialized,
    val disableNetworkingAsync: Async<*> = Uninitialized,
) : MavericksState
