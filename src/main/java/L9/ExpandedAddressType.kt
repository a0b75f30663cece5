package L9

/**
 * The expanded address form (a first address line is given): a the autocomplete key, b the
 * countries autocomplete serves, c the phone field's setting.
 */
class ExpandedAddressType(@JvmField val a: String?, @JvmField val b: Set<String>?, @JvmField val c: PhoneNumberFieldMode, navigate: () -> Unit) :
    K9.AddressType(b, navigate)
