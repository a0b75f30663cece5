package z9

/** An address form: a its layout, b its arguments. */
class AddressForm(@JvmField val a: app.iban.FormLayout?, @JvmField val b: G9.AddressFormArguments)
