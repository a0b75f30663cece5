package com.stripe.android.paymentsheet.addresselement

import android.app.Activity

/** The address element's screen. */
open class AddressElementActivity : Activity() {
    /** Its graph, built on first use. */
    val i0 = app.addresselement.ComponentHolder { app.addresselement.AddressElementComponent(app.addresselement.AddressNavigator()) }
}
