package app.address

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** The content of one address element screen of [activity]: variant 0 the address input, 1 the autocomplete. */
class AddressComposable(val activity: AddressElementActivity, val variant: Int)
