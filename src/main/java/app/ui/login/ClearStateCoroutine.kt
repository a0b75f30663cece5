/*
 * Ends the press stored in state: it wraps the press in a Y.o_2 or Y.m_2 event depending on flag,
 * reports that event to onChange if one is set, and then empties state.
 */
package app.ui.login

import kotlinx.coroutines.CoroutineScope

class ClearStateCoroutine(
    val state: p0.Z_2<Any?>,
    val flag: Boolean,
    val onChange: Y.l?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val press = state.value as Y.n_2?
        if (press != null) {
            // Released presses are reported as released, the others as cancelled
            val interaction: Y.k_2 = if (flag) Y.o_2(press) else Y.m_2(press)
            if (onChange != null) {
                onChange.a(interaction)
            }
            // Because state is cleared only after reporting, a later PhoneStateCoroutine on the
            // same state finds no press left to cancel.
            state.value = null
        }
    }
}
