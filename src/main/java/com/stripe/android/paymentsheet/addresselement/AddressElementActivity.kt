package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

/** The address element's screen. */
open class AddressElementActivity : Activity()
