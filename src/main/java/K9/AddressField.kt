/*
 * Lists the address fields in the order forms build them, each with its form identifier and label.
 */
package K9

import app.otpinput.FormFieldId

/** The fields of an address: each field's identifier, and [label], what its field is labelled. */
enum class AddressField(val identifier: FormFieldId, val label: String) {
    Name(FormFieldId("billing_details[name]"), "Full name"),
    /**
     * Line1 and Country use predefined FormFieldId values instead of identifiers built from a
     * string.
     */
    Line1(FormFieldId.Line1, "Address line 1"),
    Line2(FormFieldId("billing_details[address][line2]"), "Address line 2"),
    City(FormFieldId("billing_details[address][city]"), "City"),
    State(FormFieldId("billing_details[address][state]"), "State"),
    PostalCode(FormFieldId("billing_details[address][postal_code]"), "Postal code"),
    /**
     * AddressFieldsSource leaves Country out when it builds text fields.
     */
    Country(FormFieldId.CountryCode, "Country")
}
