package L9

/**
 * The expanded address form (a first address line is given): the autocomplete key, the countries
 * autocomplete serves and the phone field's setting.
 */
class ExpandedAddressType(@JvmField val autocompleteKey: String?, @JvmField val autocompleteCountries: Set<String>?, @JvmField val phoneMode: PhoneNumberFieldMode, navigate: () -> Unit) :
    K9.AddressType(autocompleteCountries, navigate)
