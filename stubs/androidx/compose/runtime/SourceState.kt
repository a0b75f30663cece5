// Stands in for Compose runtime's source-level state helpers: rememberUpdatedState, collectAsState,
// `by` delegation of a State, currentCompositeKeyHash.
package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

private class Latest<T>(var latest: T) : State<T> {
    override fun getValue(): T = latest
}

/** A State remembered by this call that always holds the latest [value] (updating it recomposes nothing). */
fun <T> rememberUpdatedState(value: T): State<T> = remember { Latest(value) }.also { it.latest = value }

@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(): State<T> = p0.w_2.x(this, currentComposer) as State<T>

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

val currentCompositeKeyHash: Int get() = currentComposer.positionKeyHash()
