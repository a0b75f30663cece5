/*
 * Keeps every formContent argument so the same form can be drawn again on another composer.
 */
package K7

import app.helpers.formContent

/** Runs formContent again with the same arguments. */
class FormContentRestartLambda(
    private val hiddenIdentifiers: Set<*>,
    private val enabled: Boolean,
    private val elements: List<*>,
    private val lastTextFieldIdentifier: app.otpinput.FormFieldId?,
    private val modifier: A0.m_2?,
    private val changed: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Arguments are passed in their original order; only the flags change, with bit 0 set.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) =
        formContent(hiddenIdentifiers, enabled, elements, lastTextFieldIdentifier, modifier, composer, p0.w_2.T(changed or 1))
}
