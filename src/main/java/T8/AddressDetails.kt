package T8

/** The address details a form starts from: a the name, b the address. */
class AddressDetails(@JvmField val a: String?, @JvmField val b: Address?) {
    /** An address: c its first line. */
    class Address(@JvmField val c: String?)
}
