package app.shim

import app.paymentmethod.PaymentMethodHolder
import java.io.Serializable

/** An activity result that gives [paymentMethod]. */
data class ResultPayload(val paymentMethod: PaymentMethodHolder) : Serializable
