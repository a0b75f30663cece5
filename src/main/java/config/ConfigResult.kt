/*
 * Holds the configuration as a value type, with ConfigMode giving paymentMethodLayout its two
 * values.
 */
package config

enum class ConfigMode { Min, Full }

/** The payment-method configuration made from the merchant's options. */
data class ConfigResult(val isSimplify: Boolean, val paymentMethodLayout: ConfigMode, val isAllowsRemovalOfLastSavedPaymentMethod: Boolean)
