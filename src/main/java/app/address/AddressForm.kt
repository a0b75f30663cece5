/*
 * Builds an address form's live element list and reads back what was entered. The country codes
 * come from the single spec, or from every ISO country when the spec lists none. A chooser over
 * their display names drives CountryHelper, whose fields are wrapped in a section next to the
 * chooser and an optional phone field. details() walks the current list, so it reflects the
 * country chosen last.
 */
package app.address

import app.iban.CountryAwareSection
import app.iban.CountryHelper
import app.otpinput.FormFieldId
import app.pipeline.RetentionMode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The elements of the address [form] PaymentStepLambda kind 19 built: the section of its spec (with the spec's
 * address type, so the first line offers the address search where it is served), a chooser of the section's
 * countries, the fields PaymentStepLambda kind 6 loads for the country chosen, and the phone field unless the
 * spec's setting hides it. They are kept in [scope].
 */
internal class AddressForm(form: z9.AddressForm, scope: CoroutineScope) {
    /**
     * single() throws unless the layout has exactly one spec, and !! throws when the layout is
     * null.
     */
    private val spec = form.layout!!.specs.single()
    /**
     * The chooser's index maps back into this list, so the chooser's names and these codes must
     * stay in the same order.
     */
    private val codes = (spec.countries ?: Locale.getISOCountries().toSet()).toList()

    @Suppress("UNCHECKED_CAST")
    val section = CountryAwareSection(
        FormFieldId("billing_details[address]"), form.arguments.fieldsSource, form.arguments.startingValues as Map<FormFieldId, Any?>, codes.toSet(), null, emptyMap(),
        RetentionMode.Full,
    ).apply { addressType = spec.type }

    private val country = D9.ChoiceElement(FormFieldId.CountryCode, codes.map { Locale("", it).displayCountry })

    private val phone = when (val type = spec.type) {
        is L9.CondensedAddressType -> type.phoneMode
        is L9.ExpandedAddressType -> type.phoneMode
        else -> L9.PhoneNumberFieldMode.HIDDEN
    }.let { setting ->
        val label = "Phone number"
        when (setting) {
            L9.PhoneNumberFieldMode.HIDDEN -> null
            // The optional phone label wraps the plain label in the localized optional-label
            // format.
            L9.PhoneNumberFieldMode.OPTIONAL -> D9.TextFieldElement(FormFieldId("billing_details[phone]"), form.arguments.context.getString(app.main.R.string.form_label_optional, label))
            L9.PhoneNumberFieldMode.REQUIRED -> D9.TextFieldElement(FormFieldId("billing_details[phone]"), label)
        }
    }

    /**
     * Each chosen index becomes a code; for example, index 1 of [US, CA] yields CA. The list is
     * shared eagerly in scope and starts empty, so details() throws before the first fields arrive
     * because single() finds no section.
     */
    @Suppress("UNCHECKED_CAST")
    val elements = CountryHelper(6, country.controller.selectedIndex.map { codes[it] }, section)
        .map { fields -> listOfNotNull(country, L9.SectionElement(FormFieldId("billing_details[address]"), fields as List<L9.FormField>), phone) }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    val enabled = flowOf(true)

    val lastTextFieldIdentifier = flowOf(null)

    /** What is entered: the name, the other fields' texts and the country chosen by identifier, the phone number. */
    fun details(): address.AddressDetails {
        // The LinkedHashMap keeps the fields in order. The name entry is then removed and returned
        // on its own, and the remaining entries become the address map.
        val values = LinkedHashMap<String, String?>()
        for (field in elements.value.filterIsInstance<L9.SectionElement>().single().fields) {
            // Every field's renderer must be a FieldHandler; any other renderer throws
            // ClassCastException.
            values[(field.identifier() as FormFieldId).v1] = (field.renderer() as address.FieldHandler).textController.text.value
        }
        values[FormFieldId.CountryCode.v1] = section.countryField.section.controller.fieldValue.value
        return address.AddressDetails(values.remove(K9.AddressField.Name.identifier.v1), values, phone?.controller?.fieldValue?.value, null)
    }
}
