// Stands in for Compose runtime pieces under the names MiscHelpers uses: the Composer
// (GroupComposer = p0.v_2), the empty slot, Updater.set, collectAsState, LaunchedEffect and
// SkippableUpdater.
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

typealias GroupComposer = p0.v_2

typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<Any?>

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = p0.k_2.a
}

object ComposeEffects {
    @JvmStatic
    fun setValue(setter: Any, value: Any?, composer: GroupComposer) = p0.w_2.Q(setter, value, composer)

    /** collectAsState: the flow's current value ([initial] only matters for flows without one); a new value recomposes. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, initial: Any?, context: CoroutineContext?, composer: GroupComposer, changed: Int): p0.P0_2<Any?> =
        p0.w_2.x(flow, composer)

    /** LaunchedEffect(key): runs [effect] (a suspend (CoroutineScope) -> Unit) in the composition's effect scope, anew when [key] changes. */
    @JvmStatic
    fun launchedEffect(effect: Any, key: Any?, composer: GroupComposer) {
        val old = composer.rememberedValue()
        if (old !is Effect || old.key != key) {
            (old as? Effect)?.onForgotten()
            composer.updateRememberedValue(Effect(key, composer.effectScope, effect))
        }
    }

    /**
     * The job starts when the Effect is built, not in onRemembered as in Compose's LaunchedEffect.
     * Only onForgotten cancels it, not onAbandoned.
     */
    private class Effect(val key: Any?, scope: CoroutineScope, effect: Any) : p0.RememberObserver {
        @Suppress("UNCHECKED_CAST")
        private val job = scope.launch { (effect as suspend (CoroutineScope) -> Any?).invoke(this) }

        override fun onForgotten() = job.cancel()
    }
}
