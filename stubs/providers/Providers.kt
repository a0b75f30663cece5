// Stands in for Firebase components' providers: a set of values filled as providers arrive (ListProvider = LazySet),
// a provider set once (SingleProvider = OptionalProvider), and a queue of delayed tasks (TaskQueue).
package providers

import deferred.Consumer
import queue.DelayedTask
import values.ValueHolder

class ListProvider {
    /** Null until the set is first read; until then, holders wait in [pending]. */
    var values: MutableCollection<Any?>? = null
    var pending: MutableCollection<ValueHolder>? = HashSet()
}

class SingleProvider(var pending: Consumer?) {
    var value: Any? = UNSET

    companion object {
        @JvmField val UNSET = Any()
    }
}

open class TaskQueue {
    val active = HashSet<DelayedTask>()
    val waiting = HashSet<DelayedTask>()
    val byKey = HashMap<Any?, Any?>()
    val dispatched = ArrayList<DelayedTask>()

    /** Hands the task on to run. */
    open fun dispatch(task: DelayedTask) {
        dispatched += task
    }
}
