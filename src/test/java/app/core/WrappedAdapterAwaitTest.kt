/*
 * Uses WrappedAdapter as a Task completion listener that resumes a coroutine with the task's
 * result, its exception, or a CancellationException. runBlocking makes each await synchronous, and
 * the tasks are already complete, so onComplete can be called directly.
 */
package app.core

import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class WrappedAdapterAwaitTest {
    private fun await(task: com.google.android.gms.tasks.Task<Any?>): Any? = runBlocking {
        suspendCancellableCoroutine { continuation -> WrappedAdapter(continuation).onComplete(task) }
    }

    @Test
    fun aTaskResumesWithItsResultItsFailureOrCancellation() {
        assertEquals(5, await(Tasks.forResult(5)))
        assertEquals("broken", assertThrows(IllegalStateException::class.java) { await(Tasks.forException(IllegalStateException("broken"))) }.message)
        assertThrows(CancellationException::class.java) { await(Tasks.forCanceled()) }
    }
}
