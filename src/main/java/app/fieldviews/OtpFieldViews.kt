/*
 * Emits a text field node bound to an OtpFieldHost's value state and input callback.
 */
package app.fieldviews

import androidx.compose.ui.node.emit
import app.otpinput.OtpFieldHost

object OtpFieldViews {
    /** A text field showing [state]'s text; typing goes to its onInputChange. */
    @JvmStatic
    fun otpField(state: OtpFieldHost, composer: p0.v_2, changed: Int) = composer.emit({
        // Read at each composition, so the text shown follows valueState.
        text = state.valueState.value
        onValueChange = { state.onInputChange(it) }
    })
}
