/*
 * Serializable spec whose api_path falls back to the sepa_debit[iban] field id when the input
 * omits it.
 */
package app.iban

import app.otpinput.FormFieldId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IbanSpec(
    @SerialName("api_path")
    val apiPath: FormFieldId = FormFieldId.create("sepa_debit[iban]"),
) : SpecBase()
