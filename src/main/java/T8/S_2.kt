package T8

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The address form's view model: d its arguments, i the form it shows, m whether it is expanded. The
 * autocomplete screen opens on [navigator].
 */
class S_2(@JvmField val d: Args, private val navigator: app.navigation.Navigator) : ViewModel() {
    @JvmField val i = MutableStateFlow<z9.s_2?>(null)

    @JvmField val m = MutableStateFlow(false)

    fun navigateToAutocompleteScreen() {
        navigator.controller.backStack.add(s2.j_2("Autocomplete"))
    }

    /** b: the configuration, if any. */
    class Args(@JvmField val b: Config?)

    /**
     * c the countries offered (every one when null), e the phone field's setting, T the
     * autocomplete key, U the countries autocomplete serves.
     */
    class Config(@JvmField val c: Set<String>?, @JvmField val e: Phone?, @JvmField val T: String?, @JvmField val U: Set<String>?)

    class Phone(@JvmField val a: l)
}
