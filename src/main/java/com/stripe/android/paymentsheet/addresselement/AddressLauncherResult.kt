package com.stripe.android.paymentsheet.addresselement

/** What the address sheet closes with: the details entered in its form. */
data class AddressLauncherResult(val address: address.AddressDetails) : java.io.Serializable
