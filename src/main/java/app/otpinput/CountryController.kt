/*
 * r sets fieldValue; StateFlow drops a value equal to the current one, so picking the same code
 * again emits nothing.
 */
package app.otpinput

import app.task.CountryConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** A country field's controller over [config]'s countries: fieldValue is the code chosen, first [initialCountryCode]. */
class CountryController(config: CountryConfig, initialCountryCode: String?) {
    val fieldValue = MutableStateFlow(initialCountryCode)

    /** Takes [code] as the country chosen. */
    fun r(code: String?) {
        fieldValue.value = code
    }
}
