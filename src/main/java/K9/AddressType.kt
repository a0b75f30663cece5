/*
 * Decides which countries get address autocomplete and starts the navigation to it. a is false for
 * a null country or a null countries set.
 */
package K9

/**
 * An address type: the first address line of a country in [countries] offers autocomplete, which
 * [navigate] opens.
 */
open class AddressType(private val countries: Set<String>?, private val navigate: () -> Unit) {
    /** Whether [country] gets the autocomplete icon; the initial values do not change it. */
    fun a(country: String?, initialValues: Any?): Boolean = country != null && countries?.contains(country) == true

    /**
     * Runs navigate without checking any country.
     */
    fun openAutocomplete() = navigate()
}
