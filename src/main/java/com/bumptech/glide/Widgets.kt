/*
 * Builds small Compose pieces: an empty spacer, and a six-cell one-time-code field whose typed
 * text flows into the caller's state flow, with an error line below it.
 */
package com.bumptech.glide

import androidx.compose.runtime.remember
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import app.otpinput.OtpCellStyle
import app.otpinput.OtpController
import app.otpinput.OtpElement
import app.otpinput.OtpFieldContent
import kotlinx.coroutines.flow.MutableStateFlow

object Widgets {
    /** An empty spacer. */
    @JvmStatic
    fun spacer(modifier: A0.m_2, composer: p0.v_2) = composer.emit({ this.modifier = modifier })

    /**
     * The code field, bound to [otpController]: a row of six OTP cells, the first of them focused by
     * [focusRequester], typed only when [enabled]; [error] shows below it.
     */
    @JvmStatic
    fun otpField(focusRequester: D0.q_2, otpController: MutableStateFlow<String>, enabled: Boolean, error: Throwable?, composer: p0.v_2, changed: Int) {
        // Keyed on the flow, so the element and its controller are rebuilt only when a different
        // flow is passed; 6 is the code length and matches the six cells below.
        val element = remember(otpController) { OtpElement(OtpController(otpController, 6)) }
        // Shared by all six cells; it starts at -1, outside the cell indices 0 to 5.
        val selected = remember { p0.SnapshotState(-1) }
        // The other cells' focus targets follow the first one's, in the requester's focus owner.
        remember(focusRequester) { List(5) { D0.q_2(focusRequester.owner) } }
        composer.emit({ measurePolicy = LayoutNode.Row }) {
            for (index in 0 until 6) {
                OtpFieldContent(element, index, selected, enabled, focusRequester, focusRequester.owner, false, OtpCellStyle(), 0).invoke(composer, 0)
            }
        }
        // A throwable without a message still shows the fallback text.
        if (error != null) composer.emit({ text = error.message ?: "Something went wrong" })
    }
}
