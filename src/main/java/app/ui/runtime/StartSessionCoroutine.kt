/*
 * Coroutine body that calls owner.startSession once and then completes with Unit. invoke ignores
 * the scope beyond its cast and goes through create, so each start gets a fresh instance with its
 * own label, then runs it with a successful Unit result. A caller must use invoke or create before
 * resuming, since resuming a fresh instance whose label is neither 0 nor 1 throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.ui.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StartSessionCoroutine(@JvmField val owner: SessionOwner, completion: Continuation<Any?>?) :
SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Label 0 calls owner.F0 and, if it suspends, resumes here with label 1. Label 1 only
        // rethrows a failed result and finishes. Any other label throws.
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label moves to 1 before the call; if it were set after, a resume following
                // suspension would re-enter label 0 and start the session a second time.
                label = 1
                if (owner.startSession(this) == suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return StartSessionCoroutine(owner, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as StartSessionCoroutine).invokeSuspend(Result.success(Unit))
    }
}
