/*
 * A coroutine body whose only step is requester.a(), returning its result.
 */
package L9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** On focus: brings the focused field into view. */
class BringFocusedFieldIntoView(private val requester: d0.f_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requester.a()
}
