/*
 * Keeps what the address section's flows read as public JVM fields, set once in the constructor;
 * only addressType is a var and may change later. The controller ends up at
 * countryField.section.controller, inside a CountryField and CountrySection made per instance. Two
 * sections therefore never share these wrappers, even when given the same controller.
 */
package app.otpinput

import app.forms.ElementProducer

/**
 * An address section, as its flows read it: where its fields load from, the raw values they start
 * from, its address type (a form spec's section takes the spec's), the initial values, and its country
 * field, whose section's controller takes the country chosen.
 */
internal open class FormSectionBase(
    identifier: FormFieldId,
    elementProducer: ElementProducer,
    rawValuesMap: Map<FormFieldId, Any?>,
    validator: K9.AddressType,
    localizedCountrySections: Set<String>,
    controller: CountryController,
    sameAsShippingElement: SameAsShippingElement?,
    initialValues: Map<FormFieldId, Any?>,
    collectMostRecentSelectedIban: Boolean,
) {
    @JvmField val elementProducer = elementProducer
    @JvmField val rawValuesMap = rawValuesMap
    @JvmField var addressType = validator
    @JvmField val initialValues = initialValues
    @JvmField val countryField = CountryField(CountrySection(controller))

    class CountryField(@JvmField val section: CountrySection)

    class CountrySection(@JvmField val controller: CountryController)
}
