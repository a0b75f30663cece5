package app.paymentmethod

import java.io.Serializable

/** A payment method created for the customer. */
class PaymentMethodHolder : Serializable
