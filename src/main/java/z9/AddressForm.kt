package z9

/** An address form: its layout and its arguments. */
class AddressForm(@JvmField val layout: app.iban.FormLayout?, @JvmField val arguments: G9.AddressFormArguments)
