package app.ui.runtime

import kotlin.coroutines.Continuation

/**
 * Owns a session that is started and stopped. Both calls may suspend: they take the caller's
 * continuation and return COROUTINE_SUSPENDED while they wait.
 */
interface SessionOwner {
    /** Starts the session. */
    fun startSession(continuation: Continuation<Any?>): Any?

    /** Stops the session. */
    fun stopSession(continuation: Continuation<Any?>): Any?
}
