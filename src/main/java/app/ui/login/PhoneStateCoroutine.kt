/*
 * Starts a new press in state. Any press still stored is first reported to onChange as a Y.m_2 and
 * removed. Then a Y.n_2 built from delayMillis, the offset that LoadStateSuspend passes in, is
 * reported and stored.
 */
package app.ui.login

import kotlinx.coroutines.CoroutineScope

class PhoneStateCoroutine(
    val state: p0.Z_2<Any?>,
    val delayMillis: E0.c_2,
    val onChange: Y.l?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancel a press that is still recorded before starting a new one
        val previous = state.value as Y.n_2?
        if (previous != null) {
            val cancel = Y.m_2(previous)
            if (onChange != null) {
                onChange.a(cancel)
            }
            state.value = null
        }
        val press = Y.n_2(delayMillis)
        if (onChange != null) {
            onChange.a(press)
        }
        // Storing the press lets ClearStateCoroutine find it and end it later.
        state.value = press
    }
}
