/*
 * Handles one press in one of two modes, chosen by kind. Kind 0 uses source as a coroutine scope
 * and launches PhoneStateCoroutine to record the press. It then waits on pressScope.b() and
 * launches ClearStateCoroutine to end the press. Any other kind shows the clickable annotation
 * under the press in target while the press lasts.
 */
package app.ui.login

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadStateSuspend(
    val source: Any?,
    val state: p0.Z_2<Any?>,
    val target: Any?,
    val kind: Int
) : suspend (X.Z_2, E0.c_2) -> Unit {

    override suspend fun invoke(pressScope: X.Z_2, offset: E0.c_2) {
        when (kind) {
            0 -> {
                val scope = source as CoroutineScope
                scope.launch(block = PhoneStateCoroutine(state, offset, target as Y.l?))
                // The value awaited here becomes ClearStateCoroutine's flag, so it decides which
                // end event is reported.
                val released = pressScope.b()
                scope.launch(block = ClearStateCoroutine(state, released, target))
            }
            else -> {
                val hoveredTag = target as p0.Z_2<Any?>
                val layout = state.value as c1.C_2?
                val annotation = if (layout != null) {
                    val text = source as c1.f_2
                    // The offset is mapped to a character index, and only annotations tagged
                    // CLICKABLE at that single index are looked up. The first match wins.
                    val index = layout.l(offset)
                    text.b(index, index, k8.j_2.CLICKABLE.a()).firstOrNull()
                } else {
                    null
                }
                hoveredTag.value = if (annotation != null) annotation.a as String? else null
                pressScope.b()
                // This reset runs only after pressScope.b() returns, so target holds the tag for
                // as long as the press lasts.
                hoveredTag.value = null
            }
        }
    }
}
