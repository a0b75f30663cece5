/*
 * Runs StartSessionCoroutine and StopSessionCoroutine as suspend blocks against a fake
 * SessionOwner, to check that each resumes only when its owner call completes. The fake's start
 * returns COROUTINE_SUSPENDED and keeps the continuation, so the test decides when and how start
 * finishes. Stop returns at once. Calls are recorded in order.
 */
package app.ui.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class SessionCoroutineTest {
    /** Starting suspends until the test resumes it; stopping finishes at once. */
    private class Session : SessionOwner {
        val calls = ArrayList<String>()
        var waiting: Continuation<Any?>? = null
        override fun startSession(continuation: Continuation<Any?>): Any? {
            calls += "start"; waiting = continuation; return COROUTINE_SUSPENDED
        }
        override fun stopSession(continuation: Continuation<Any?>): Any? {
            calls += "stop"; return Unit
        }
    }

    /**
     * The coroutine objects are cast to suspend lambdas so that launch and async can run them; the
     * cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(coroutine: Any) = coroutine as suspend CoroutineScope.() -> Unit

    @Test
    fun startWaitsForTheOwnerAndStopRunsThrough() = runBlocking {
        val session = Session()
        val start = launch(block = block(StartSessionCoroutine(session, null)))
        // yield lets the launched start run until it suspends inside the owner.
        yield()
        assertFalse(start.isCompleted)
        session.waiting!!.resumeWith(Result.success(Unit))
        start.join()
        launch(block = block(StopSessionCoroutine(session, null))).join()
        assertEquals(listOf("start", "stop"), session.calls)

        // A start that fails in the owner fails the coroutine.
        val failing = async(SupervisorJob(), block = block(StartSessionCoroutine(session, null)))
        yield()
        session.waiting!!.resumeWith(Result.failure(IllegalStateException("no session")))
        assertEquals("no session", runCatching { failing.await() }.exceptionOrNull()?.message)
    }
}
