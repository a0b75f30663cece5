/*
 * Marks the signup view model's accounts as saved when run as a coroutine.
 */
package com.stripe.android.financialconnections.features.networkinglinksignup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Saves the accounts to Link. */
class SaveAccountsToLink(private val viewModel: NetworkingLinkSignupViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the flag that the internal setter allows within this module.
        viewModel.saved = true
    }
}
