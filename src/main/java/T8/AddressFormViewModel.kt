/*
 * Holds the address form's arguments, the built form and an expanded flag. Autocomplete navigation
 * reads the current country through a lazily made form controller. That controller runs on
 * viewModelScope with Dispatchers.Unconfined, so its work is cancelled when the view model is
 * cleared.
 */
package T8

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.plus

/**
 * The address form's view model: its arguments, the form it shows and whether it is expanded. The
 * autocomplete screen opens on [navigator].
 */
class AddressFormViewModel(@JvmField val args: Args, private val navigator: app.navigation.Navigator) : ViewModel() {
    /**
     * Null until a form is built. formController reads it with !!, so it must be set before
     * formController is first used.
     */
    @JvmField val form = MutableStateFlow<z9.AddressForm?>(null)

    /**
     * Starts false, which means collapsed.
     */
    @JvmField val expanded = MutableStateFlow(false)

    /** The elements of the form [form] holds once it is built; they live as long as this view model. */
    internal val formController by lazy { app.address.AddressForm(form.value!!, viewModelScope + Dispatchers.Unconfined) }

    /** Opens the graph's autocomplete route with the country chosen. */
    fun navigateToAutocompleteScreen() {
        // Puts the country field's current value into the route's query, so country US gives
        // "Autocomplete?country=US". The first call also builds formController.
        navigator.controller.navigate("Autocomplete?country=${formController.section.countryField.section.controller.fieldValue.value}")
    }

    /** The configuration, if any. */
    class Args(@JvmField val config: Config?)

    /**
     * The countries offered (every one when null), the phone field's setting, the autocomplete key
     * and the countries autocomplete serves.
     */
    class Config(@JvmField val countries: Set<String>?, @JvmField val phone: Phone?, @JvmField val autocompleteKey: String?, @JvmField val autocompleteCountries: Set<String>?)

    /**
     * Wraps the phone field's setting for the config.
     */
    class Phone(@JvmField val setting: PhoneFieldSetting)
}
