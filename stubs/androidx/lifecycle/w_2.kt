// Stands in for a lifecycle observer R8 placed in androidx.lifecycle (w_2): hands each lifecycle event of the
// activity to its callback.
package androidx.lifecycle

import androidx.activity.ComponentActivity

class w_2(val kind: Int, val callback: contracts.ResultCallback, val activity: ComponentActivity) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = callback.onResult(event)
}
