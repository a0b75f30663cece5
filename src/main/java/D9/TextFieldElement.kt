/*
 * A form text field that draws itself. takeValue writes incoming text into its controller, and
 * L6.PartnerAuthSheetContent.b sends typed text back to the same controller.
 */
package D9

/**
 * A text field of a form: its identifier, its label and the controller that holds what is typed. In
 * a section it is its own drawing element.
 */
class TextFieldElement(
    @JvmField val identifier: app.otpinput.FormFieldId,
    @JvmField val label: String,
    @JvmField val controller: elements.TextFieldController = elements.TextFieldController(),
) : L9.FormElement, L9.FormField, L9.FieldRenderer {
    override fun identifier() = identifier

    /**
     * Returns the element itself, so its own render draws it.
     */
    override fun renderer() = this

    /** Takes its text from [rawValuesMap] when that holds a value for it. */
    override fun takeValue(rawValuesMap: Map<*, *>) {
        (rawValuesMap[identifier] as String?)?.let(controller::onValueChange)
    }

    /**
     * Only enabled, this element, lastTextFieldIdentifier and the composer are passed on, with 0
     * as the flags.
     */
    override fun render(
        enabled: Boolean,
        field: L9.FormField,
        modifier: A0.m_2?,
        hiddenIdentifiers: Set<Any?>,
        lastTextFieldIdentifier: app.otpinput.FormFieldId?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: p0.v_2,
        changed: Int,
    ) = L6.PartnerAuthSheetContent.b(enabled, this, lastTextFieldIdentifier, composer, 0)
}
