package S8

/** The payment sheet's result; handed back to its caller as it is. */
class S0_2 : java.io.Serializable
