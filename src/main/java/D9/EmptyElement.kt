/*
 * Implements L9.FormElement by returning the identifier it was built with.
 */
package D9

/** A form element that shows nothing. */
class EmptyElement(@JvmField val identifier: app.otpinput.FormFieldId) : L9.FormElement {
    override fun identifier() = identifier
}
