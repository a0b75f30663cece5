package L9

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A phone-number field's controller: b whether it is enabled, f whether it has focus, g its country
 * field's configuration, text what is typed.
 */
class PhoneNumberController(
    @JvmField val b: Boolean = true,
    @JvmField val f: MutableStateFlow<Boolean> = MutableStateFlow(false),
    @JvmField val g: app.task.CountryConfig = app.task.CountryConfig(emptySet()),
) {
    var text = ""
}
