/*
 * Closes the screen with the payment method result, returned as RESULT_OK under the shared extra
 * key.
 */
package com.stripe.android.googlepaylauncher

import android.app.Activity
import com.stripe.android.finishWithResult
import googlepay.GooglePayPaymentMethodResult

/** The Google Pay payment-method screen; it closes with the payment method's result. */
open class GooglePayPaymentMethodLauncherActivity : Activity() {
    fun v(result: GooglePayPaymentMethodResult) = finishWithResult(result)
}
