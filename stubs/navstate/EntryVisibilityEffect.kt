// Stands in for navigation-compose's PopulateVisibleList effect: while it runs, [entry] is in [list]
// from its ON_START until its ON_STOP; disposing it stops observing the entry.
package navstate

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class EntryVisibilityEffect(val kind: Int, val entry: s2.j_2, val list: MutableList<s2.j_2>) : (DisposableEffectScope) -> Any? {
    override fun invoke(scope: DisposableEffectScope): Any? {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
            if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
        }
        entry.lifecycle.addObserver(observer)
        scope.onDispose { entry.lifecycle.removeObserver(observer) }
        return Unit
    }
}
