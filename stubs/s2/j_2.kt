// Stands in for navigation's NavBackStackEntry (obfuscated s2.j_2): a destination on the back stack and
// the arguments its route carries, with the lifecycle the navigator moves (its observers are told every
// event passed), the store of the view models made for it, and its saved-state registry
// (app.model.ConnectionModel names it too).
package s2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

class j_2 @JvmOverloads constructor(val route: String, val destination: Any? = null, val arguments: android.os.Bundle? = null) :
    LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    override val viewModelStore = ViewModelStore()

    override val lifecycle: EntryLifecycle = EntryLifecycle(this)

    private val savedState = SavedStateRegistryController.create(this).apply { performRestore(null) }

    override val savedStateRegistry get() = savedState.savedStateRegistry

    class EntryLifecycle(private val owner: LifecycleOwner) : Lifecycle() {
        private val observers = ArrayList<LifecycleObserver>()
        private var state = State.INITIALIZED

        override val currentState: State
            get() = state

        /** A new observer is brought up to the current state, as LifecycleRegistry does. */
        override fun addObserver(observer: LifecycleObserver) {
            // Adding the same observer again keeps a second copy that hears every event, where
            // LifecycleRegistry ignores the repeat.
            observers.add(observer)
            var reached = State.INITIALIZED
            while (reached < state) {
                val event = Event.upFrom(reached)!!
                (observer as? LifecycleEventObserver)?.onStateChanged(owner, event)
                reached = event.targetState
            }
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers.remove(observer)
        }

        /** Moves to [target] one event at a time, telling each observer. */
        fun moveTo(target: State) {
            while (state != target) {
                val event = if (state < target) Event.upFrom(state)!! else Event.downFrom(state)!!
                state = event.targetState
                // Only LifecycleEventObserver instances are told. LifecycleRegistry also adapts
                // others such as DefaultLifecycleObserver, which get nothing here.
                observers.toList().forEach { (it as? LifecycleEventObserver)?.onStateChanged(owner, event) }
            }
        }
    }
}
