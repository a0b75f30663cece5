/*
 * Keeps the whole OTP code as one shared string flow, so all cells follow each change. Each cell's
 * flow maps that string to the character at the cell's index, or "" past the end. onValueChanged
 * rewrites the string from one cell on, and OtpField emits the input node.
 */
package app.otpinput

import androidx.compose.ui.node.emit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The OTP form element: its controller. */
class OtpElement(val controller: OtpController)

/** The OTP cells of a [length]-digit [code]: each cell's value is the code's digit at its place. */
class OtpController(private val code: MutableStateFlow<String>, length: Int) {
    val fieldValues: List<Flow<String>> = List(length) { index -> code.map { it.getOrNull(index)?.toString() ?: "" } }

    /**
     * Takes what was typed into the cell at [index]: its digits fill the code from that cell on, and
     * an emptied cell ends the code there. Gives how many digits it took.
     */
    fun onValueChanged(index: Int, text: String): Int {
        // Digits beyond the cells left are dropped: in cell 4 of six, "789" keeps "78".
        val digits = text.filter(Char::isDigit).take(fieldValues.size - index)
        val current = code.value.take(index)
        // Six cells, code "123456", "9" typed in cell 1: "1" + "9" + "3456" gives "193456" and
        // returns 1; text with no digits there leaves "1".
        code.value = if (digits.isEmpty()) current else current + digits + code.value.drop(index + digits.length)
        return digits.length
    }
}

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
        // While disabled, typed text is dropped and onValueChange is not called.
        this.onValueChange = { if (enabled) onValueChange(it) }
    })
}
