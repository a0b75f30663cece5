/*
 * Keeps the Pay with Link button's enabled flag, UI state and modifier so it can be drawn again.
 */
package L9

import app.compose2.LinkComposables

/** Runs LinkComposables.PayWithLinkButton again with the same arguments. */
class PayWithLinkButtonRestartLambda(
    private val enabled: Boolean,
    private val uiState: state.UiState,
    private val modifier: A0.m_2,
    private val changed: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Bit 0 is set on the stored flags before the call.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) =
        LinkComposables.PayWithLinkButton(enabled, uiState, modifier, composer, p0.w_2.T(changed or 1))
}
