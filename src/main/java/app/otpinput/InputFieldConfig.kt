/*
 * Declares a text field's rules in two groups: functions that normalize, filter and validate text,
 * and getters for how the field looks. getSecondary returns a mutable flow, so a holder can switch
 * the loading flag, while getPrimary gives a read-only StateFlow for collectors.
 */
package app.otpinput

import app.textinput.DisplayTransformation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How a text field filters, checks and shows its input. */
interface InputFieldConfig {
    fun normalizeRawValue(rawValue: String): String

    fun normalizeDisplayName(displayName: String): String

    /** What is kept of the typed text. */
    fun filterDigits(userTyped: String): String

    fun validateInput(input: String): ValidationResult

    /** The label's string resource. */
    fun getTitleResId(): Int?

    /** Whether the field is loading. */
    fun getSecondary(): MutableStateFlow<Boolean>

    /** The trailing icon, if any. */
    fun getPrimary(): StateFlow<Any?>

    fun getLogSource(): DisplayTransformation

    /** The placeholder. */
    fun getVersionName(): String

    /** The keyboard type. */
    fun getEight(): Int

    /** The capitalization. */
    fun getZero(): Int
}
