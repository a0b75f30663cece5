package T8

/** The address details a form starts from: the name and the address. */
class AddressDetails(@JvmField val name: String?, @JvmField val address: Address?) {
    /** An address and its first line. */
    class Address(@JvmField val line1: String?)
}
