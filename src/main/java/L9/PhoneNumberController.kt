/*
 * The defaults give an enabled, unfocused field whose country configuration has an empty set.
 */
package L9

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A phone-number field's controller: whether it is enabled, whether it has focus, its country field's
 * configuration, and what is typed.
 */
class PhoneNumberController(
    @JvmField val enabled: Boolean = true,
    @JvmField val focused: MutableStateFlow<Boolean> = MutableStateFlow(false),
    @JvmField val countryConfig: app.task.CountryConfig = app.task.CountryConfig(emptySet()),
) {
    /**
     * Starts empty and can be set by any caller.
     */
    var text = ""
}
