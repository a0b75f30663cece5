// Stands in for Compose runtime helpers the files call through p0.w_2 (Updater.set,
// updateChangedFlags, the slot table's isNode, collectAsState).
package p0

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

object w_2 {
    /** Updater.set: applies [setter] to the node being emitted. */
    @JvmStatic
    fun Q(setter: Any, value: Any?, composer: v_2) {
        @Suppress("UNCHECKED_CAST")
        (setter as (Any?, Any?) -> Any?).invoke(composer.currentNode, value)
    }

    /** updateChangedFlags: the stand-in never skips, so the flags pass as they are. */
    @JvmStatic
    fun T(flags: Int): Int = flags

    /** isNode: whether the group at [address] of [groups] (a C0_2 table) holds a node. */
    @JvmStatic
    fun o(groups: IntArray, address: Int): Boolean = (groups[address * C0_2.GROUP_FIELDS] and C0_2.NODE_FLAG) != 0

    /** collectAsState of a StateFlow: a State reading the flow's current value; a new value recomposes. */
    @JvmStatic
    fun x(flow: StateFlow<*>, composer: v_2): P0_2<Any?> {
        var state = composer.rememberedValue()
        if (state !is FlowState || state.flow !== flow) {
            (state as? RememberObserver)?.onForgotten()
            state = FlowState(flow, composer.effectScope)
            composer.updateRememberedValue(state)
        }
        return state
    }

    private class FlowState(val flow: StateFlow<*>, scope: CoroutineScope) : P0_2<Any?>, RememberObserver {
        /**
         * Each new value invalidates every ComposeView, while Compose's collectAsState recomposes
         * only the scopes that read the state.
         */
        private val collector = scope.launch { flow.drop(1).collect { ComposeView.invalidateAll() } }

        override fun getValue(): Any? = flow.value

        override fun onForgotten() = collector.cancel()
    }

    /** CompositionLocalProvider(values) { content }. */
    @JvmStatic
    fun b(values: Array<out m0_2<*>>, content: Function2<Any?, Any?, Any?>, composer: v_2, changed: Int) {
        composer.provide(values) { content(composer, (changed shr 3) and 14) }
    }

    /** DisposableEffect(key) { effect }: runs [effect] when [key] is new; what it gave onDispose runs when the effect is replaced or its slot is forgotten. */
    @JvmStatic
    fun c(key: Any?, effect: (androidx.compose.runtime.DisposableEffectScope) -> Any?, composer: v_2) {
        val keyChanged = composer.changed(key)
        val held = composer.rememberedValue()
        if (keyChanged || held === k_2.a) {
            (held as? RememberObserver)?.onForgotten()
            val scope = androidx.compose.runtime.DisposableEffectScope()
            // The effect runs at once, during composition, unlike Compose's DisposableEffect,
            // which runs it after the composition is applied.
            val result = effect(scope)
            composer.updateRememberedValue(object : RememberObserver {
                override fun onForgotten() {
                    scope.onForgotten()
                    (result as? RememberObserver)?.onForgotten()
                }
            })
        }
    }

    /** A bare read of the composer's invocation key (no effect). */
    @JvmField
    val a: Any = Any()

    /** collectAsState of a Flow: a State with [initial] until [flow] gives a value; a new value recomposes. */
    @JvmStatic
    fun <T> w(flow: kotlinx.coroutines.flow.Flow<T>, initial: T, context: Any?, composer: v_2, changed: Int): P0_2<T> {
        var state = composer.rememberedValue()
        if (state !is CollectedState<*> || state.flow !== flow) {
            (state as? RememberObserver)?.onForgotten()
            state = CollectedState(flow, initial, composer.effectScope)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        return state as P0_2<T>
    }

    private class CollectedState<T>(val flow: kotlinx.coroutines.flow.Flow<T>, initial: T, scope: CoroutineScope) :
        P0_2<T>, RememberObserver {
        @Volatile private var current = initial
        private val collector = scope.launch {
            flow.collect { if (it != current) { current = it; ComposeView.invalidateAll() } }
        }

        override fun getValue(): T = current

        override fun onForgotten() = collector.cancel()
    }
}
