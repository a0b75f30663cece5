// Stands in for Compose material's Divider (obfuscated j0.f0_2.e): a line node; the host shows it as
// an empty view. Also ContentAlpha (w, v, x) and Button (c).
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

/**
 * ContentAlpha values here are fixed at Compose's high-contrast ones, while Compose gives 0.87 for
 * high and 0.60 for medium in some themes.
 */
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

    /** ContentAlpha.medium. */
    @JvmStatic
    fun x(changed: Int, composer: p0.v_2): Float = 0.74f

    /** Button: a clickable node around its content; bits 2 and 4 of [defaults] mark [modifier] and [enabled] as not given (empty, true). */
    @JvmStatic
    fun c(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: Any?,
        elevation: Any?,
        shape: Any?,
        border: Any?,
        colors: Any?,
        contentPadding: Any?,
        content: (Any?, Any?, Any?) -> Any?,
        composer: p0.v_2,
        changed: Int,
        defaults: Int,
    ) = t0_2.a(onClick, modifier, enabled, interactionSource, { c, _ -> content(Z.Y_2.a, c, 0) }, composer, changed, defaults)
}
