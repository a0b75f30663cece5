/*
 * Returns true, consuming the event, only when all checks pass; && stops at the first false, so
 * the focus call runs only after the other checks succeed.
 */
package app.keyhandling

import app.otpinput.OtpElement

/** Key handler of OTP cell [index]: Backspace pressed on an empty cell moves the focus back. */
class OtpKeyHandler(
    private val index: Int, private val focusManager: D0.h_2, private val element: OtpElement, private val value: p0.P0_2<*>,
) : (N0.b_2) -> Boolean {
    override fun invoke(event: N0.b_2): Boolean =
        N0.c_2.C(event.a) == 2 && event.a.keyCode == android.view.KeyEvent.KEYCODE_DEL &&
            (value.value as String).isEmpty() && (focusManager as D0.k_2).c(2)
}
