package paymentresult

/** How a payment confirmation ended. */
open class PaymentResult : java.io.Serializable
