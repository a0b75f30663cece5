/*
 * Wraps skipping sign-in as a suspend function that a coroutine launcher can run.
 */
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Skips signing in to Link. */
internal class SkipSignIn(private val viewModel: NetworkingLinkLoginWarmupViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model starts the request itself; the scope given here is not passed on.
        viewModel.disableNetworking()
    }
}
