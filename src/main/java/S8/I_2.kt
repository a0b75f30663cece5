package S8

/** The payment options screen's result: a its result code. */
data class I_2(@JvmField val a: Int) : java.io.Serializable
