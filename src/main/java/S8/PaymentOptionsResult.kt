package S8

/** The payment options screen's result code. */
data class PaymentOptionsResult(@JvmField val resultCode: Int) : java.io.Serializable
