package app.otpinput

import androidx.compose.ui.node.emit
import kotlinx.coroutines.flow.Flow

/** The OTP form element: its controller. */
class OtpElement(val controller: OtpController)

/** The OTP cells' values, one flow per cell. */
class OtpController(val fieldValues: List<Flow<String>>)

/** The look of an OTP cell. */
class OtpCellStyle

object OtpInputs {
    /** The OTP input: a text field giving what is typed to [onValueChange] while [enabled]. */
    @JvmStatic
    fun OtpField(
        controller: OtpController, index: Int, enabled: Boolean, modifier: A0.m_2, onValueChange: (Any?) -> Any?,
        composer: p0.v_2, changed: Int, defaults: Int,
    ) = composer.emit({
        this.modifier = modifier
        this.onValueChange = { if (enabled) onValueChange(it) }
    })
}
