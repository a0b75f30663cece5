/*
 * Holds the polling view model behind lateinit p0; reading it before it is assigned throws.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.polling

/** The screen that polls a payment; p0 gives its view model. */
class PollingActivity : android.app.Activity() {
    lateinit var p0: Lazy<f9.PollingViewModel>
}
