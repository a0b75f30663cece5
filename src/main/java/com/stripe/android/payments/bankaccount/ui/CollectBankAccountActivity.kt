/*
 * Gives each bank-account screen its own PaymentsProxy with a newly built Holder.
 */
package com.stripe.android.payments.bankaccount.ui

import android.app.Activity
import holder.Holder

/** The screen that collects a bank account through the bank-connection flow. */
open class CollectBankAccountActivity : Activity() {
    /** Holds, once registered, the holder of the bank-connection launcher. */
    class PaymentsProxy(@JvmField val launcherHolder: Holder = Holder())

    /**
     * Built per instance, so screens never share a holder.
     */
    @JvmField
    val dordeVikPaymentsProxy = PaymentsProxy()
}
