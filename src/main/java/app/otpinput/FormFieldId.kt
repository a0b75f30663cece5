/*
 * Wraps a field path as a value type whose serializer writes the bare string, not an object.
 * FormFieldId("save_for_future_use") encodes as "save_for_future_use" and decodes back to an equal
 * instance, since data class equality compares v1. create builds one from any string, and the
 * companion's constants name fixed fields.
 */
package app.otpinput

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Names one form field (its API path); in JSON it is the plain path string. */
@Serializable(with = FormFieldId.Serializer::class)
data class FormFieldId(val v1: String) {
    object Serializer : KSerializer<FormFieldId> {
        override val descriptor = PrimitiveSerialDescriptor("FormFieldId", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: FormFieldId) = encoder.encodeString(value.v1)
        override fun deserialize(decoder: Decoder) = FormFieldId(decoder.decodeString())
    }

    companion object {
        @JvmStatic
        fun create(value: String) = FormFieldId(value)

        @JvmField
        val CountryCode = FormFieldId("billing_details[address][country]")

        @JvmField
        val SaveForFutureUse = FormFieldId("save_for_future_use")

        /** The first address line: the field that may carry the autocomplete icon. */
        @JvmField
        val Line1 = FormFieldId("billing_details[address][line1]")
    }
}
