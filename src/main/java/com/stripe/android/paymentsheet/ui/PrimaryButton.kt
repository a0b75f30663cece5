package com.stripe.android.paymentsheet.ui

/** The payment sheet's primary button; e is its state. */
class PrimaryButton(@JvmField var e: Any? = null)
