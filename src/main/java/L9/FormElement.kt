/*
 * Every form element must return a non-null FormFieldId.
 */
package L9

/** A form element: its identifier, which the form checks against its hidden identifiers. */
interface FormElement {
    fun identifier(): app.otpinput.FormFieldId
}
