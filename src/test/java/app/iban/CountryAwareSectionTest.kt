/*
 * Checks that CountryAwareSection seeds its country controller from the raw CountryCode value. It
 * also checks that the first value of its collectionHelper flow is a set of address field
 * identifiers, which shifts with the chosen country and with the RetentionMode.
 */
package app.iban

import app.otpinput.FormFieldId
import app.pipeline.RetentionMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountryAwareSectionTest {
    private val producer = K9.AddressFieldsSource(RuntimeEnvironment.getApplication().resources, Dispatchers.Unconfined)

    /**
     * Every section shares the id "billing" and the allowed countries US, CA and FR; only the raw
     * values and the mode differ between calls.
     */
    private fun section(rawValues: Map<FormFieldId, Any?>, mode: RetentionMode) =
        CountryAwareSection(FormFieldId("billing"), producer, rawValues, setOf("US", "CA", "FR"), null, emptyMap(), mode)

    @Test
    fun hiddenAddressFieldsFollowTheCountryAndTheCollectionMode() = runBlocking {
        val ids = K9.AddressField.values().map { it.identifier }.toSet()
        val canada = section(mapOf(FormFieldId.CountryCode to "CA"), RetentionMode.Automatic)
        assertEquals("CA", canada.countryField.section.controller.fieldValue.value)
        // With CA, Name and PostalCode are the two ids missing from the set.
        assertEquals(ids - K9.AddressField.Name.identifier - K9.AddressField.PostalCode.identifier, canada.collectionHelper.first())
        canada.countryField.section.controller.r("FR")
        // After r is called with FR, PostalCode is back in the set and only Name is missing.
        assertEquals(ids - K9.AddressField.Name.identifier, canada.collectionHelper.first())
        // No country code: the controller starts from null and only Name is dropped.
        val none = section(emptyMap(), RetentionMode.Automatic)
        assertEquals(null, none.countryField.section.controller.fieldValue.value)
        assertEquals(ids - K9.AddressField.Name.identifier, none.collectionHelper.first())
        // Never puts every address id in the set whatever the country, while Full yields the empty
        // set.
        assertEquals(ids, section(mapOf(FormFieldId.CountryCode to "US"), RetentionMode.Never).collectionHelper.first())
        assertEquals(emptySet<Any>(), section(mapOf(FormFieldId.CountryCode to "US"), RetentionMode.Full).collectionHelper.first())
    }
}
