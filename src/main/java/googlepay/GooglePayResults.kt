package googlepay

/** How a Google Pay payment ended. */
open class GooglePayLaunchResult : java.io.Serializable

/** How a Google Pay payment-method request ended. */
open class GooglePayPaymentMethodResult : java.io.Serializable
