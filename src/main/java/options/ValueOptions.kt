/*
 * Declares the two payment-method layouts and a holder of three merchant option values.
 */
package options

enum class PaymentMethodLayout { Min, Full }

/** The merchant's payment-method options. */
class ValueOptions(
    val isCustomPaymentsMethodsEnabled: Boolean,
    val paymentMethodLayout: PaymentMethodLayout,
    val isAllowsRemovalOfLastSavedPaymentMethod: Boolean,
)
