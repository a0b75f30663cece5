/*
 * Declares an OTP field's settings and text functions; inputFilter and secureState are mutable
 * state flows, so whoever holds the config can change them and collectors see each change.
 */
package app.otpinput

import kotlinx.coroutines.flow.MutableStateFlow

/** How an OTP field filters, checks and shows its input. */
interface OtpConfig {
    val maxLength: Int?

    /** The capitalization. */
    val minDigits: Int

    /** The keyboard type (3 Number, 8 NumberPassword). */
    val groupSize: Int

    val inputFilter: MutableStateFlow<Any?>
    val secureState: MutableStateFlow<Boolean>
    val semanticsPreset: i1.J_2?
    val errorMessage: String?

    fun createValue(input: String): ValidationResult

    /** What is kept of the typed text. */
    fun filterDigits(userTyped: String): String

    fun formatValue(rawValue: String): String

    fun formatDisplay(displayName: String): String
}
