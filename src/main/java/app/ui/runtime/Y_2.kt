package app.ui.runtime

import kotlin.coroutines.Continuation

/**
 * Owns a session that is started and stopped. Both calls may suspend: they take the caller's
 * continuation and return COROUTINE_SUSPENDED while they wait.
 */
interface Y_2 {
    /** Starts the session. */
    fun F0(continuation: Continuation<Any?>): Any?

    /** Stops the session. */
    fun G0(continuation: Continuation<Any?>): Any?
}
