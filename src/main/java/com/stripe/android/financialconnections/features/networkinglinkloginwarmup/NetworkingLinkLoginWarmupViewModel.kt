package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import kotlinx.coroutines.CoroutineScope

/**
 * The warm-up before signing in to Link; [skipped] once the user chose to go on without it,
 * [continued] once they chose to sign in.
 */
class NetworkingLinkLoginWarmupViewModel(@JvmField val b: CoroutineScope) {
    var skipped = false
        internal set

    var continued = false
        private set

    fun onContinueClick() {
        continued = true
    }
}
