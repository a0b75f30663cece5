/*
 * Implements L9.FormElement and stores the text exactly as given.
 */
package D9

/** A static text in a form. */
class StaticTextElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val text: String) : L9.FormElement {
    override fun identifier() = identifier
}
