/*
 * Implements L9.FormElement and stores the description exactly as given.
 */
package D9

/** An image in a form, and its description. */
class ImageElement(@JvmField val identifier: app.otpinput.FormFieldId, @JvmField val description: String) : L9.FormElement {
    override fun identifier() = identifier
}
