/*
 * Builds the offered country list from the given codes, falling back to every ISO country.
 */
package app.task

import java.util.Locale

/** The countries a country field offers (e): those of [countryCodes], or every country when it is empty. */
class CountryConfig(countryCodes: Set<String>) {
    @JvmField
    val e = ArrayList(countryCodes.ifEmpty { Locale.getISOCountries().toSet() }.map { s7.Country(s7.Country.Code(it)) })
}
