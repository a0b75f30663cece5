// Stands in for Compose's size modifiers (obfuscated androidx.compose.foundation.layout.d_2). The
// host lays nodes out by itself, so sizes leave the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object d_2 {
    /** fillMaxSize. */
    @JvmStatic
    fun c(modifier: Modifier): Modifier = modifier

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Number): Modifier = modifier

    /** height(dp). */
    @JvmStatic
    fun e(modifier: Modifier, height: Number): Modifier = modifier

    /** size(size). */
    @JvmStatic
    fun l(modifier: Modifier, size: Number): Modifier = modifier
}
