// kotlinx.coroutines' internal flow pieces under their obfuscated names, taken from the served
// library (Kotlin reaches them only with the visibility check suppressed): the NULL sentinel of its
// operators (c_2.b) and the AbortFlowException that a collector throws when it needs no more values,
// carrying that collector as its owner (a_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cb

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.NULL

object c_2 {
    @JvmField
    val b: Any = NULL
}

fun a_2(owner: Any): Throwable = AbortFlowException(owner)
