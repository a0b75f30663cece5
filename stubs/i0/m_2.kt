// Stands in for the magnifier's animation step (obfuscated i0.m_2): animates the Animatable to the
// packed offset.
package i0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class m_2(private val animatable: V.c_2, private val target: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animatable.animateTo(E0.c_2(target))
}
