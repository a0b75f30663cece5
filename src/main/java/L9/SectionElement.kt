/*
 * Implements FormElement and keeps the fields in the order given.
 */
package L9

/** A form section and its fields, each drawn by its renderer. */
class SectionElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val fields: List<FormField>) : FormElement {
    override fun identifier() = identifier
}
