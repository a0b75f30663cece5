/*
 * Holds whether the accounts were saved to Link; only code in this module can set it.
 */
package com.stripe.android.financialconnections.features.networkinglinksignup

import kotlinx.coroutines.CoroutineScope

/** Signing up to Link to save the accounts; [saved] once they were saved. */
class NetworkingLinkSignupViewModel(@JvmField val b: CoroutineScope) {
    var saved = false
        internal set
}
