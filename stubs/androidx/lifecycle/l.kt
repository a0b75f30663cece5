// Stands in for a serial executor R8 placed in androidx.lifecycle (l): its queue (d) runs one runnable at a time on
// the executor below, next scheduled by a().
package androidx.lifecycle

import java.util.ArrayDeque
import java.util.concurrent.Executor

class l(private val executor: Executor) {
    @JvmField val d = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    /** Starts the next queued runnable unless one is running. */
    @Synchronized
    fun a() {
        if (active != null) return
        val next = d.poll() ?: return
        active = next
        executor.execute {
            try {
                next.run()
            } finally {
                synchronized(this) { active = null }
                a()
            }
        }
    }
}
