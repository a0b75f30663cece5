/*
 * Captures the mandate screen's name and both callbacks so the same call can be repeated later on
 * a fresh composer.
 */
package A7

import app.helpers.mandateScreen

/** Runs mandateScreen again with the same arguments (kind 11). */
class MandateScreenRestartLambda(
    private val name: String?,
    private val acknowledgedCallback: () -> Unit,
    private val closeCallback: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Bit 0 is set on the stored flags.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) =
        mandateScreen(name, acknowledgedCallback, closeCallback, composer, p0.w_2.T(changed or 1))
}
