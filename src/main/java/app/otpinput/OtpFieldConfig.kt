/*
 * Fixed OTP field settings: length and grouping values, an input filter flow and a secure flag
 * flow, plus the validation and formatting hooks that OtpFieldState calls on each input change.
 */
package app.otpinput

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Configuration of an OTP input field.
 */
class OtpFieldConfig(
    override val maxLength: Int?,
    override val minDigits: Int = 2,
    override val groupSize: Int = 1,
    override val inputFilter: MutableStateFlow<Any?> = MutableStateFlow(null),
) : OtpConfig {
    override val secureState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val semanticsPreset: i1.J_2? = null
    override val errorMessage: String? = null

    /**
     * Wraps any input in ValidationNonEmpty without inspecting it.
     */
    override fun createValue(input: String): ValidationResult = ValidationNonEmpty(input)

    override fun filterDigits(userTyped: String): String {
        // Keep only the digits when groupSize is 3 or 8
        return if (groupSize in listOf(3, 8)) {
            // With groupSize 3, "4a-2" becomes "42".
            userTyped.filter { digit -> digit.isDigit() }
        } else {
            // Otherwise return the input as-is
            userTyped
        }
    }

    override fun formatValue(rawValue: String): String = rawValue

    override fun formatDisplay(displayName: String): String = displayName
}
