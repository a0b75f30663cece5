/*
 * Builds a form section whose country choices come from a set of country codes. The public
 * constructor makes a CountryController over CountryConfig(countryCodes) and delegates to the
 * private one. That constructor hands the controller to FormSectionBase along with a fresh
 * DefaultFormValidator and collectMostRecentSelectedIban set to false. After the base class is
 * built, collectionHelper is created from the same controller's fieldValue and this section, so
 * both see one shared country state.
 */
package app.iban

import app.forms.ElementProducer
import app.otpinput.CountryController
import app.otpinput.DefaultFormValidator
import app.otpinput.FormFieldId
import app.otpinput.FormSectionBase
import app.otpinput.SameAsShippingElement
import app.pipeline.RetentionMode
import app.task.CountryConfig

/**
 * Private so that the base class and collectionHelper are always given the same controller
 * instance; collectionMode is the only argument kept as a public property.
 */
internal class CountryAwareSection private constructor(
    identifier: FormFieldId,
    elementProducer: ElementProducer,
    rawValuesMap: Map<FormFieldId, Any?>,
    countryCodes: Set<String>,
    sameAsShippingElement: SameAsShippingElement?,
    initialValues: Map<FormFieldId, Any?>,
    val collectionMode: RetentionMode,
    countryController: CountryController,
) : FormSectionBase(
    identifier = identifier,
    elementProducer = elementProducer,
    rawValuesMap = rawValuesMap,
    validator = DefaultFormValidator(),
    localizedCountrySections = countryCodes,
    controller = countryController,
    sameAsShippingElement = sameAsShippingElement,
    initialValues = initialValues,
    collectMostRecentSelectedIban = false,

    ) {

    /**
     * The starting country is read from rawValuesMap under FormFieldId.CountryCode; a missing
     * entry gives null, and a non-String value makes the cast throw.
     */
    constructor(
        identifier: FormFieldId,
        elementProducer: ElementProducer,
        rawValuesMap: Map<FormFieldId, Any?>,
        countryCodes: Set<String>,
        sameAsShippingElement: SameAsShippingElement?,
        initialValues: Map<FormFieldId, Any?>,
        collectionMode: RetentionMode,
    ) : this(
        identifier,
        elementProducer,
        rawValuesMap,
        countryCodes,
        sameAsShippingElement,
        initialValues,
        collectionMode,
        CountryController(
            CountryConfig(countryCodes),
            initialCountryCode = rawValuesMap[FormFieldId.CountryCode] as String?,
        ),
    )

    // Built from the country controller's value and this section
    val collectionHelper = CountryHelper(2, countryController.fieldValue, this)

}
