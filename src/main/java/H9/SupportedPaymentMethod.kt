package H9

/** A payment method the sheet supports, by its code. */
class SupportedPaymentMethod(@JvmField val code: String)
