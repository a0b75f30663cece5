// Stands in for Compose foundation's BorderStroke factory (obfuscated D.e_2.o): a border's width
// and color; also what R8 merged beside it: an empty Box of a modifier (s) and the modifier
// materializer (U); the connection sheet's error screen (B) and a payment form's divider (m).
package D

import androidx.compose.ui.node.emit

/**
 * U returns the modifier as given; Compose's materializeModifier also expands composed elements.
 */
object e_2 {
    data class BorderStroke(val width: Float, val color: Long)

    @JvmStatic
    fun o(width: Float, color: Long): BorderStroke = BorderStroke(width, color)

    /** A box with nothing in it, laid out by [modifier]. */
    @JvmStatic
    fun s(modifier: androidx.compose.ui.Modifier, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier })

    /** A form's divider: a material Divider. */
    @JvmStatic
    fun m(changed: Int, composer: p0.v_2) = j0.f0_2.e(null, 0L, 1f, 0f, composer, 0, 1)

    /** materializeModifier: the modifier as the current node will carry it. */
    @JvmStatic
    fun U(modifier: androidx.compose.ui.Modifier, composer: p0.v_2): androidx.compose.ui.Modifier = modifier

    /** An error screen: the error's message and a "Close" button that hands [onClose] the error. */
    @JvmStatic
    fun B(error: Throwable, onClose: Function1<*, *>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = error.message })
            @Suppress("UNCHECKED_CAST")
            composer.emit({ onClick = { (onClose as (Any?) -> Any?).invoke(error) } }) { composer.emit({ text = "Close" }) }
        }

    /** Modifier.onGloballyPositioned: the modifier carries [onPositioned]. */
    @JvmStatic
    fun Z(modifier: androidx.compose.ui.Modifier, onPositioned: (Any?) -> Unit): androidx.compose.ui.Modifier =
        modifier.with(onPositioned)
}
