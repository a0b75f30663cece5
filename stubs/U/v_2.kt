// Stands in for two merged Compose blocks (obfuscated U.v_2(value, kind)): the toggleable semantics
// block, which sets the toggleable state on the semantics receiver, and (kind 22) a lazy item's
// DisposableEffect, which marks the item disposed when it leaves the composition.
package U

import androidx.compose.runtime.DisposableEffectScope

class v_2(private val value: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) = when (kind) {
        22 -> (receiver as DisposableEffectScope).onDispose { (value as c0.w_2).disposed = true }
        else -> (receiver as a1.j_2).h("ToggleableState", value as b1.a_2)
    }
}
