package H9

/** A payment method the sheet supports, by its code (a). */
class c_2(@JvmField val a: String)
