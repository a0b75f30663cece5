/*
 * Continuing needs no request, while skipping is one task whose outcome reaches
 * disableNetworkingAsync through the shared reducer.
 */
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import app.dordevik.ui.StateReducer
import com.airbnb.mvrx.Async
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlinx.coroutines.CoroutineScope
import services.Networking

/**
 * The warm-up before signing in to Link, over [sheet]: continuing moves it on to the step-up pane for
 * the saved account's e-mail; skipping turns networking off through [networking], then moves it on
 * to the institution picker.
 */
internal class NetworkingLinkLoginWarmupViewModel(
    initialState: NetworkingLinkLoginWarmupState,
    scope: CoroutineScope,
    private val networking: Networking,
    private val sheet: FinancialConnectionsSheetNativeViewModel,
) : R2.N_2<NetworkingLinkLoginWarmupState>(initialState, scope) {
    /**
     * Goes straight to step-up verification and leaves the state untouched.
     */
    fun onContinueClick() = sheet.navigateTo(Pane.LINK_STEP_UP_VERIFICATION)

    /** Skips signing in: disableNetworkingAsync is Loading until the networking switch answers. */
    @Suppress("UNCHECKED_CAST")
    fun disableNetworking() = R2.N_2.a(this, {
        // The e-mail is null while the payload has not loaded.
        networking.disable(state.payload()?.email)
        // Reached only after disable returns, so a failed request leaves the pane in place.
        sheet.navigateTo(Pane.INSTITUTION_PICKER)
    }, StateReducer.REDUCE_MERCHANT as (NetworkingLinkLoginWarmupState, Async<Unit>) -> NetworkingLinkLoginWarmupState)
}
