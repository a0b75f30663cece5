/*
 * Writes text given under its identifier straight into the handler's text controller.
 */
package L9

/** An address text field: its identifier, and the handler of its text and trailing icon. */
class AddressTextFieldElement(private val identifier: app.otpinput.FormFieldId, @JvmField val handler: address.FieldHandler) : FormField {
    override fun identifier() = identifier

    /**
     * Returns the handler, not this element, to draw the field.
     */
    override fun renderer() = handler

    /** Takes its text from [rawValuesMap] when that holds a value for it. */
    override fun takeValue(rawValuesMap: Map<*, *>) {
        (rawValuesMap[identifier] as String?)?.let { handler.textController.text.value = it }
    }
}
