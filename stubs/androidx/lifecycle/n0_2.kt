// Stands in for lifecycle-runtime-ktx's lifecycleScope (obfuscated androidx.lifecycle.n0_2.h): a
// scope on the main thread per owner, cancelled when a LifecycleOwner is destroyed.
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object n0_2 {
    private val scopes = WeakHashMap<Any, CoroutineScope>()

    @JvmStatic
    fun h(owner: Any): CoroutineScope = scopes.getOrPut(owner) {
        // Dispatchers.Main, not lifecycleScope's Main.immediate, so launches from the main thread
        // are posted.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).also { scope ->
            (owner as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
            })
        }
    }
}
