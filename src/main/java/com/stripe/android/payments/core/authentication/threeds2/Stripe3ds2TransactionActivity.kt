package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity

/** Hosts a 3DS2 challenge and finishes with its result. */
class Stripe3ds2TransactionActivity : Activity() {
    var challengeResult: v9.B_2? = null

    fun finishWithResult(result: v9.B_2) {
        challengeResult = result
        finish()
    }
}
