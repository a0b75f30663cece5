/*
 * Holds w0, an already-computed false unless replaced, and a busy flag written only by x.
 */
package com.stripe.android.view

import android.app.Activity
import android.widget.Toast

/** The screen that adds a payment method. */
open class AddPaymentMethodActivity : Activity() {
    /** Whether the payment method is to be attached to the customer. */
    @JvmField
    var w0: Lazy<Boolean> = lazyOf(false)

    /** Whether a request is in progress. */
    var inProgress = false
        private set

    /**
     * The private setter leaves x as the only way to change inProgress.
     */
    fun x(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    /** Shows an error message. */
    fun y(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
