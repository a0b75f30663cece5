// Stands in for the scrollBy semantics action of a vertically scrollable (obfuscated W.A0_2): it
// scrolls [state] by the y distance; the x distance is not used.
package W

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class A0_2(private val state: D0_2, private val y: Float, private val x: Float, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollBy(y)
    }
}
