/*
 * Implements L9.FormElement. The fields keep the order of the list they were given.
 */
package D9

/** A form element made of a group of fields without a section of its own. */
class FieldGroupElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val fields: List<L9.FormField>) : L9.FormElement {
    override fun identifier() = identifier
}
