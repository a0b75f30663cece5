package app.otpcell

import androidx.compose.ui.node.emit
import app.otpinput.OtpCellStyle
import app.otpinput.OtpElement

object OtpCells {
    /** One OTP cell showing [text] (a dot for each character when [secure]), greyed out unless [enabled]; the style holds nothing to draw. */
    @JvmStatic
    fun otpCell(
        text: String, enabled: Boolean, element: OtpElement, index: Int, focusManager: D0.h_2, modifier: A0.m_2,
        secure: Boolean, style: OtpCellStyle, composer: p0.v_2, changed: Int,
    ) = composer.emit({
        this.text = if (secure) "●".repeat(text.length) else text
        this.modifier = modifier
        this.enabled = enabled
    })
}
