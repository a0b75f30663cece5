/*
 * Stores one OtpField call's arguments as fields.
 */
package app.otpinput

/**
 * Re-invokes [OtpInputs.OtpField] with the arguments of the previous composition.
 */
internal class OtpFieldRestartLambda(
    private val controller: OtpController,
    private val index: Int,
    private val enabled: Boolean,
    private val modifier: A0.m_2,
    private val onValueChange: (Any?) -> Any?,
    private val changed: Int,
    private val defaults: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * The incoming m is ignored. The stored changed gets its lowest bit set before going through
     * p0.w_2.T; for example, 6 becomes 7. defaults is forwarded unchanged.
     */
    override fun invoke(composer: p0.v_2, m: Int) {
        OtpInputs.OtpField(
            controller, index, enabled, modifier, onValueChange, composer, p0.w_2.T(changed or 1), defaults,
        )
    }
}
