// Stands in for a task queue's pieces: a delayed task (its result and what runs when it finishes), the result (its
// action, value holder and key) and a lookup that may be ready.
package queue

import values.ValueHolder

class DelayedTask(var onFinish: Runnable?) {
    var result: TaskResult? = null
}

class TaskResult(val action: Runnable?, val holder: ValueHolder?, private val key: Any?) {
    fun key(): Any? = key
}

fun interface Lookup {
    fun isReady(): Boolean
}
