/*
 * Offers an error-text emitter and an integer clamp.
 */
package common

import androidx.compose.ui.node.emit

/** Small UI helpers: an error text and clamping. */
object UiUtils {
    /** An error message; bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun errorText(message: String, modifier: Any?, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ text = message })

    /**
     * For 0..10, 15 gives 10 and -3 gives 0; a min above max makes coerceIn throw
     * IllegalArgumentException.
     */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
