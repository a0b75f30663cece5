// Stands in for Compose's padding modifiers (obfuscated androidx.compose.foundation.layout.a_2). The
// host adds no padding, so they leave the modifier as it is.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Each padding call returns its modifier unchanged, and c returns the empty Modifier, whereas
 * Compose adds padding and aspect-ratio elements.
 */
object a_2 {
    /** padding(all). */
    @JvmStatic
    fun i(modifier: Modifier, all: Number): Modifier = modifier

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier

    /** padding(horizontal, vertical) with the flags of the arguments not given. */
    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier = modifier

    /** padding(start, top, end, bottom) with the flags of the arguments not given. */
    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = modifier

    /** Modifier.aspectRatio(ratio). */
    @JvmStatic
    fun c(ratio: Float): Modifier = Modifier

    /** calculateEndPadding(layoutDirection). */
    @JvmStatic
    fun d(padding: Z.T_2, direction: o1.j_2): Float = if (direction == o1.j_2.Ltr) padding.end else padding.start

    /** calculateStartPadding(layoutDirection). */
    @JvmStatic
    fun e(padding: Z.T_2, direction: o1.j_2): Float = if (direction == o1.j_2.Ltr) padding.start else padding.end

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier

    /** PaddingValues(horizontal, vertical). */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float): Z.T_2 = Z.T_2(horizontal, vertical, horizontal, vertical)
}
