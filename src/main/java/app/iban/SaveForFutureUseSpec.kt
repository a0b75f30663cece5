/*
 * Serializable spec whose api_path falls back to FormFieldId.SaveForFutureUse when the serialized
 * input omits it.
 */
package app.iban

import app.otpinput.FormFieldId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SaveForFutureUseSpec(
    @SerialName("api_path")
    val apiPath: FormFieldId = FormFieldId.SaveForFutureUse,
) : SpecBase()
