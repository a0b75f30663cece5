package com.stripe.android.paymentsheet

import android.app.Activity

/** The payment options screen; it closes with its result. */
class PaymentOptionsActivity : Activity()
