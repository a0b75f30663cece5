/*
 * Keeps a challenge's result readable on the activity after closing starts.
 */
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity

/** Hosts a 3DS2 challenge and finishes with its result. */
class Stripe3ds2TransactionActivity : Activity() {
    /**
     * Null until a result is stored.
     */
    var challengeResult: v9.ChallengeResult? = null

    fun finishWithResult(result: v9.ChallengeResult) {
        challengeResult = result
        finish()
    }
}
