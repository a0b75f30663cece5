package L9

/**
 * The condensed address form (no first address line yet): a the autocomplete key, b the countries
 * autocomplete serves, c the phone field's setting.
 */
class CondensedAddressType(@JvmField val a: String?, @JvmField val b: Set<String>?, @JvmField val c: PhoneNumberFieldMode, navigate: () -> Unit) :
    K9.AddressType(b, navigate)
