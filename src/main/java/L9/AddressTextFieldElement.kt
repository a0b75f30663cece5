package L9

/** An address text field: its identifier, and the handler of its text and trailing icon. */
class AddressTextFieldElement(private val identifier: app.otpinput.FormFieldId, @JvmField val handler: address.FieldHandler) : FormField {
    override fun a() = identifier

    override fun d() = handler

    /** Takes its text from [rawValuesMap] when that holds a value for it. */
    override fun f(rawValuesMap: Map<*, *>) {
        (rawValuesMap[identifier] as String?)?.let { handler.textController.text.value = it }
    }
}
