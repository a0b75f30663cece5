/*
 * Builds an address section's text fields only for a recognised country code.
 */
package K9

import android.content.res.Resources
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/** Where an address section's fields come from: b the resources, c the context they load on. */
class AddressFieldsSource(@JvmField val b: Resources, @JvmField val c: CoroutineContext) {
    /** A text field for each address field but the country, for a known country code; else null. */
    fun fields(country: String?): List<L9.FormField>? =
        if (country != null && country in Locale.getISOCountries()) {
            // values() keeps declaration order, so a known country gets six fields: Name, Line1,
            // Line2, City, State and PostalCode.
            AddressField.values().filter { it != AddressField.Country }.map { L9.AddressTextFieldElement(it.identifier, address.FieldHandler(label = it.label)) }
        } else {
            // A null country lands here, and so does one missing from Locale.getISOCountries(),
            // such as lower-case "us".
            null
        }
}
