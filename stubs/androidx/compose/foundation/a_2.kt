// Stands in for Compose foundation's background (b; the host draws no backgrounds) and clickable
// (d: the host view calls onClick) under the obfuscated name androidx.compose.foundation.a_2.
package androidx.compose.foundation

import androidx.compose.ui.Modifier

/**
 * Background calls return their modifier unchanged, so nothing is drawn, unlike Compose's
 * background modifier.
 */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Any): Modifier = modifier

    /** clickable; a disabled one does not click. Bit 8 of [defaults] marks [role] as not given. */
    @JvmStatic
    fun d(
        modifier: Modifier,
        interactionSource: Y.l,
        indication: W.b0_2?,
        enabled: Boolean,
        role: a1.g_2?,
        onClick: () -> Unit,
        defaults: Int,
    ): Modifier = if (enabled) modifier.clickable(onClick) else modifier

    /** clickable(enabled, onClickLabel, role, onClick); bit 1 of [defaults] marks [enabled] as not given (true). */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, defaults: Int): Modifier =
        if ((defaults and 1) != 0 || enabled) modifier.clickable(onClick) else modifier

    /** background(brush). */
    @JvmStatic
    fun a(modifier: Modifier, brush: graphics.Brush): Modifier = modifier
}
