package K9

import app.otpinput.FormFieldId

/** The fields of an address; d() is a field's identifier. */
enum class o_2(private val identifier: FormFieldId) {
    Name(FormFieldId("billing_details[name]")),
    Line1(FormFieldId.Z),
    Line2(FormFieldId("billing_details[address][line2]")),
    City(FormFieldId("billing_details[address][city]")),
    State(FormFieldId("billing_details[address][state]")),
    PostalCode(FormFieldId("billing_details[address][postal_code]")),
    Country(FormFieldId.CountryCode);

    fun d() = identifier
}
