/*
 * A form element that carries only its identifier.
 */
package D9

/** A divider between parts of a form. */
class DividerElement(@JvmField val identifier: app.otpinput.FormFieldId) : L9.FormElement {
    override fun identifier() = identifier
}
