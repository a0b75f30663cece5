package S8

/** The payment options screen's result: a its result code. */
data class PaymentOptionsResult(@JvmField val a: Int) : java.io.Serializable
