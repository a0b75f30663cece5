package L9

/**
 * The condensed address form (no first address line yet): the autocomplete key, the countries
 * autocomplete serves and the phone field's setting.
 */
class CondensedAddressType(@JvmField val autocompleteKey: String?, @JvmField val autocompleteCountries: Set<String>?, @JvmField val phoneMode: PhoneNumberFieldMode, navigate: () -> Unit) :
    K9.AddressType(autocompleteCountries, navigate)
