// Stands in for Compose's Modifier.clip (obfuscated G.h_2.w). The host draws no shapes, so clipping
// leaves the modifier as it is.
package G

import androidx.compose.ui.Modifier

object h_2 {
    @JvmStatic
    fun w(modifier: Modifier, shape: Any): Modifier = modifier
}
