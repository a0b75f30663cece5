/*
 * Selects one of four composable bodies by caseIndex. The text constructor picks 0, the onDismiss
 * constructor picks 2, and the last constructor passes caseIndex through. In each constructor,
 * value holds the text, callback or content that the chosen body casts back.
 */
package app.otpinput

import app.institutions.ContentLambda
import app.main.R

internal class TextOrDialogContent private constructor(
    private val caseIndex: Int, private val flag: Boolean, private val value: Any,
) : (p0.v_2, Int) -> Unit {

    constructor(flags: Int, onDismiss: () -> Any?, flag: Boolean) : this(2, flag, onDismiss)

    constructor(text: String, flag: Boolean) : this(0, flag, text)

    constructor(flag: Boolean, content: Function<*>, flags: Int, caseIndex: Int) : this(caseIndex, flag, content)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: p0.v_2, m: Int) { when (caseIndex) {
        0 -> {
            val text = value as String
            if ((m and 0x0b) == 2 && p1.B()) {
                p1.T()
            } else {
                p1.Z(667833800)
                // With flag true, the text goes through s4.g_2.J with
                // R.string.form_label_optional; otherwise the raw text is shown.
                val label = if (flag) s4.g_2.J(R.string.form_label_optional, arrayOf<Any?>(text), p1) else text
                p1.t(false)
                F.e_2.d(label, null, false, p1, 0, 6)
            }
        }
        1 -> {
            if ((m and 0x0b) == 2 && p1.B()) {
                p1.T()
            } else if (!flag) {
                k.b_2.a(false, 0.0f, false, value as ContentLambda, p1, 0, 7)
            }
        }
        // Cases 2 and above forward flag and value to other composables with a fixed argument
        // passed through p0.w_2.T.
        2 -> Pa.a_2.c(flag, value as () -> Any?, p1, p0.w_2.T(0x7))
        else -> x8.e_2.a(flag, value as w0.a_2, p1, p0.w_2.T(0x31))
    } }
}
