// Stands in for Compose's size modifiers (obfuscated androidx.compose.foundation.layout.d_2). The
// host lays nodes out by itself, so sizes leave the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    /** fillMaxSize. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier

    /** fillMaxWidth(fraction); a null [modifier] is the empty one. */
    @JvmStatic
    fun d(modifier: Modifier?, fraction: Number): Modifier = modifier ?: Modifier

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Number): Modifier = modifier

    /** size(dp). */
    @JvmStatic
    fun l(modifier: Modifier, size: Number): Modifier = modifier

    /** fillMaxWidth with the flags of the arguments not given. */
    @JvmStatic
    fun n(modifier: Modifier, defaults: Int): Modifier = modifier

    /** height(dp). */
    @JvmStatic
    fun b(modifier: Modifier, height: Number): Modifier = modifier

    /** defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier

    /** Modifier.height(dp) on the empty modifier. */
    @JvmStatic
    fun g(height: Number): Modifier = Modifier
}
