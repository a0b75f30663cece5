package z9

/** An address form: a its layout, b its arguments. */
class AddressForm(@JvmField val a: app.iban.s2_2?, @JvmField val b: G9.b_2)
