// Stands in for Compose material's Divider (obfuscated j0.f0_2.e): a line node; the host shows it as
// an empty view.
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object f0_2 {
    @JvmStatic
    fun e(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: p0.v_2, changed: Int, defaults: Int) {
        composer.emit({ this.modifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier })
    }

    /** ContentAlpha.high. */
    @JvmStatic
    fun w(changed: Int, composer: p0.v_2): Float = 1f

    /** ContentAlpha.disabled. */
    @JvmStatic
    fun v(changed: Int, composer: p0.v_2): Float = 0.38f
}
