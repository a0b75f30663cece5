package S8

/** The payment sheet's result; handed back to its caller as it is. */
class PaymentSheetResult : java.io.Serializable
