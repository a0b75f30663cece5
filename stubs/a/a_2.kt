// Stands in for Compose foundation and animation helpers merged under a.a_2: rememberScrollState
// (X), verticalScroll (f0; the host lays out without scrolling, so the modifier stays as it is) and
// updateTransition (e0); also a payment form's image (c).
package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object a_2 {
    /** The scroll position, a (j() reads it). */
    class ScrollState {
        @JvmField val a = Position()

        class Position {
            @JvmField var value = 0
            fun j(): Int = value
        }
    }

    /** A form's image, with its description. */
    @JvmStatic
    fun c(element: D9.ImageElement, composer: p0.v_2, changed: Int) = composer.emit({
        isImage = true
        contentDescription = element.description
    })

    /** coerceIn(value, min, max). */
    @JvmStatic
    fun n(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun X(composer: p0.v_2): ScrollState {
        // Only remembered here; Compose's rememberScrollState uses rememberSaveable, so its
        // position also survives activity recreation.
        var state = composer.rememberedValue()
        if (state === p0.k_2.a) {
            state = ScrollState()
            composer.updateRememberedValue(state)
        }
        return state as ScrollState
    }

    @JvmStatic
    fun f0(modifier: Modifier, state: ScrollState): Modifier = modifier

    /** updateTransition: the transition remembered here, sent to [targetState]. */
    @JvmStatic
    fun e0(targetState: Any?, label: String?, composer: p0.v_2, changed: Int, defaults: Int): V.l0 {
        var transition = composer.rememberedValue()
        if (transition === p0.k_2.a) {
            transition = V.l0(targetState)
            composer.updateRememberedValue(transition)
        }
        return (transition as V.l0).also { it.c.value = targetState }
    }
}
