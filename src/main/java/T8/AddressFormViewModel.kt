package T8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.plus

/**
 * The address form's view model: d its arguments, i the form it shows, m whether it is expanded. The
 * autocomplete screen opens on [navigator].
 */
class AddressFormViewModel(@JvmField val d: Args, private val navigator: app.navigation.Navigator) : ViewModel() {
    @JvmField val i = MutableStateFlow<z9.AddressForm?>(null)

    @JvmField val m = MutableStateFlow(false)

    /** The elements of the form [i] holds once it is built; they live as long as this view model. */
    internal val formController by lazy { app.address.AddressForm(i.value!!, viewModelScope + Dispatchers.Unconfined) }

    /** Opens the graph's autocomplete route with the country chosen. */
    fun navigateToAutocompleteScreen() {
        navigator.controller.navigate("Autocomplete?country=${formController.section.j.c.h.fieldValue.value}")
    }

    /** b: the configuration, if any. */
    class Args(@JvmField val b: Config?)

    /**
     * c the countries offered (every one when null), e the phone field's setting, T the
     * autocomplete key, U the countries autocomplete serves.
     */
    class Config(@JvmField val c: Set<String>?, @JvmField val e: Phone?, @JvmField val T: String?, @JvmField val U: Set<String>?)

    class Phone(@JvmField val a: PhoneFieldSetting)
}
