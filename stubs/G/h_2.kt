// Stands in for Compose UI helpers merged under G.h_2: Modifier.clip (w; the host draws no shapes,
// so clipping leaves the modifier as it is) and a focus target's requestFocus (b0).
package G

import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun w(modifier: Modifier, shape: Any): Modifier = modifier

    /** requestFocus: the target takes focus when it may. */
    @JvmStatic
    fun b0(target: D0.w_2): Boolean {
        if (target.canFocus) target.focused = true
        return target.focused
    }
}
