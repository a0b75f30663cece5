/*
 * Stores the info text's arguments, including its defaults mask, so the same call can be repeated
 * unchanged.
 */
package D9

import app.ui.compose2.Composables

/** Runs Composables.infoText again with the same arguments. */
class InfoTextRestartLambda(
    private val text: String,
    private val modifier: A0.m_2?,
    private val highlighted: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Only the flags get bit 0 set; defaults is passed on exactly as stored.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) =
        Composables.infoText(text, modifier, highlighted, composer, p0.w_2.T(changed or 1), defaults)
}
