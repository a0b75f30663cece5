package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import kotlinx.coroutines.CoroutineScope

/** The warm-up before signing in to Link; [skipped] once the user chose to go on without it. */
class NetworkingLinkLoginWarmupViewModel(@JvmField val b: CoroutineScope) {
    var skipped = false
        internal set
}
