// Stands in for Compose foundation's TextFieldKeyInput (obfuscated g0.i0_2): process takes a key
// event of an editable field; a typed character replaces the selection of value and the new value
// goes to onValueChange (true: the event is used).
package g0

class i0_2(
    state: u0_2, selectionManager: i0.v_2, private val value: i1.y_2, private val editable: Boolean,
    singleLine: Boolean, preparedSelectionState: i0.z_2, offsetMapping: i1.n_2, undoManager: x0_2?,
    keyCombiner: app.ui.login.DeadKeyCombiner, private val onValueChange: Function1<*, *>, imeAction: Int
) {
    fun process(event: N0.b_2): Boolean {
        val typed = event.a.unicodeChar
        // Handles nothing but a typed character, so unlike Compose's TextFieldKeyInput there is no
        // deletion, cursor movement or undo.
        if (!editable || N0.c_2.C(event.a) != 2 || typed == 0) return false
        val text = value.a_3.a
        val start = (value.b shr 32).toInt().coerceIn(0, text.length)
        val end = value.b.toInt().coerceIn(start, text.length)
        val cursor = (start + 1).toLong()
        @Suppress("UNCHECKED_CAST")
        (onValueChange as (i1.y_2) -> Any?).invoke(
            i1.y_2(c1.f_2(text.substring(0, start) + typed.toChar() + text.substring(end)), (cursor shl 32) or cursor, null)
        )
        return true
    }
}
