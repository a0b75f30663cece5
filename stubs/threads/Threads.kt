// Stands in for a library's executor pieces: the completer of a future (CompleterImpl) and a task run at a thread
// priority under a StrictMode thread policy (PriorityTask).
package threads

import android.os.StrictMode
import java.util.concurrent.CompletableFuture

class CompleterImpl : concurrent.ResultCompleter {
    val future = CompletableFuture<Any?>()

    override fun set(value: Any?): Boolean = future.complete(value)

    override fun setException(t: Throwable?): Boolean = future.completeExceptionally(t)
}

class PriorityTask(val priority: Int, val threadPolicy: StrictMode.ThreadPolicy?)
