/*
 * Builds one OTP digit cell as an emitted node; the emit block sets text, modifier, enabled flag
 * and change handler whenever it runs.
 */
package app.otpcell

import androidx.compose.ui.node.emit
import app.otpinput.OtpCellStyle
import app.otpinput.OtpElement

object OtpCells {
    /**
     * One OTP cell, the text field of the [index]th digit: it shows [text] (a dot for each character
     * when [secure]) and is greyed out unless [enabled]; the style holds nothing to draw. What is typed
     * goes to the element's controller, and the focus moves on past each digit it takes. The cell's
     * focus target is the focus manager's target at its index.
     */
    @JvmStatic
    fun otpCell(
        text: String, enabled: Boolean, element: OtpElement, index: Int, focusManager: D0.h_2, modifier: A0.m_2,
        secure: Boolean, style: OtpCellStyle, composer: p0.v_2, changed: Int,
    ) = composer.emit({
        val focus = focusManager as D0.k_2
        // Only the characters are hidden, not how many there are: "1234" shows four dots.
        this.text = if (secure) "●".repeat(text.length) else text
        this.modifier = focus.targets.getOrNull(index)?.let { androidx.compose.ui.focus.a_2.b(modifier, it) } ?: modifier
        this.enabled = enabled
        // onValueChanged returns the digits it took: "1a2" typed in cell 0 of a six-digit code
        // gives 2, so the focus call runs twice; with no digits it never runs.
        onValueChange = { typed -> repeat(element.controller.onValueChanged(index, typed)) { focus.c(1) } }
    })
}
