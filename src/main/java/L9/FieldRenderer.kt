/*
 * One drawing call that receives the field, its enabled state, the hidden identifiers, the focus
 * directions, the composer and the flags.
 */
package L9

/** An element that draws a form field. */
interface FieldRenderer {
    fun render(
        enabled: Boolean,
        field: FormField,
        modifier: A0.m_2?,
        hiddenIdentifiers: Set<Any?>,
        lastTextFieldIdentifier: app.otpinput.FormFieldId?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: p0.v_2,
        changed: Int,
    )
}
