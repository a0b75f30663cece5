package H9

/** A payment method the sheet supports, by its code (a). */
class SupportedPaymentMethod(@JvmField val a: String)
