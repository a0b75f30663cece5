/*
 * Captures every argument of one themedTextField call, so the same call can run again with
 * whichever composer invokes it.
 */
package a0

import app.helpers.themedTextField

/** Runs themedTextField again with the same arguments. */
class ThemedTextFieldRestartLambda(
    private val value: i1.y_2,
    private val modifier: A0.m_2?,
    private val onValueChange: (i1.y_2) -> Unit,
    private val enabled: Boolean,
    private val textOptions: app.ui.login.Q_2?,
    private val label: ((p0.v_2, Int) -> Unit)?,
    private val visualTransformation: i1.J_2?,
    private val trailingIcon: ((p0.v_2, Int) -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Bit 1 is always ORed into changed before it goes to p0.w_2.T; the second invoke argument is
     * not read.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) = themedTextField(
        value, modifier, onValueChange, enabled, textOptions, label, visualTransformation, trailingIcon, composer,
        p0.w_2.T(changed or 1), defaults
    )
}
