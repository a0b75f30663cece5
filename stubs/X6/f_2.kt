// Stands in for helpers of the app's Compose code merged under X6.f_2: z cancels the work of a
// scope; N resolves a resolvable string in the composition (one given as text is itself); j is
// a Spacer; c a screen's header text.
package X6

import androidx.compose.ui.node.emit

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

object f_2 {
    @JvmStatic
    fun z(context: CoroutineContext) = context.cancel()

    @JvmStatic
    fun N(text: Any?, composer: p0.v_2): String = text.toString()

    /** A header text; bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun c(text: String, modifier: androidx.compose.ui.Modifier?, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            this.modifier = if ((defaults and 2) != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
        })

    /** Spacer: an empty node laid out by [modifier]. */
    @JvmStatic
    fun j(modifier: androidx.compose.ui.Modifier, composer: p0.v_2) = composer.emit({ this.modifier = modifier })
}
