package app.otpinput

import app.forms.ElementProducer

/**
 * An address section, under the names its flows read: b where its fields load from, c the raw values
 * they start from, d its address type (a form spec's section takes the spec's), e the initial values, and j its
 * country field, whose section's controller (j.c.h) takes the country chosen.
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
    @JvmField val b = elementProducer
    @JvmField val c = rawValuesMap
    @JvmField var d = validator
    @JvmField val e = initialValues
    @JvmField val j = CountryField(CountrySection(controller))

    class CountryField(@JvmField val c: CountrySection)

    class CountrySection(@JvmField val h: CountryController)
}
