/*
 * Keeps all of sectionField's arguments, including its defaults mask, so one field can be drawn
 * again with the same inputs.
 */
package L9

import app.ui.compose2.Composables

/** Runs Composables.sectionField again with the same arguments. */
class SectionFieldRestartLambda(
    private val enabled: Boolean,
    private val field: FormField,
    private val modifier: A0.m_2?,
    private val hiddenIdentifiers: Set<Any?>,
    private val identifier: app.otpinput.FormFieldId?,
    private val firstOption: Int,
    private val secondOption: Int,
    private val changed: Int,
    private val defaults: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Every argument is passed in order. Only changed gets bit 0 set; defaults stays as stored.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) = Composables.sectionField(
        enabled, field, modifier, hiddenIdentifiers, identifier, firstOption, secondOption, composer, p0.w_2.T(changed or 1), defaults
    )
}
