/*
 * Passes a payment's result to the imported finishWithResult helper.
 */
package com.stripe.android.payments.paymentlauncher

import android.app.Activity
import com.stripe.android.finishWithResult
import paymentresult.PaymentResult

/** The screen that confirms a payment; it closes with the payment's result. */
open class PaymentLauncherConfirmationActivity : Activity() {
    /**
     * v only forwards and keeps no state of its own.
     */
    fun v(result: PaymentResult) = finishWithResult(result)
}
