// Stands in for Compose's collectAsState and DisposableEffect under the names ComposeViewUtils uses.
package runtime

import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.flow.StateFlow

object Effects {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> collectAsState(flow: StateFlow<T>, composer: SlotComposer): p0.P0_2<T> = p0.w_2.x(flow, composer) as p0.P0_2<T>

    @JvmStatic
    fun disposableEffect(key: Any?, effect: (DisposableEffectScope) -> Any?, composer: SlotComposer) = p0.w_2.c(key, effect, composer)
}
