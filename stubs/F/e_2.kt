// Stands in for Compose composables and helpers R8 merged under F.e_2: d is a text, f composes a
// lazy item at [index] under [key] in [scope], e is the loading screen, o the velocity tracker's
// addPointerInputChange; a is a payment form's choice element.
package F

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

/**
 * o adds only the current position; Compose's addPointerInputChange also resets on a new press and
 * adds historical points.
 */
object e_2 {
    /** A text showing [text]; bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun d(text: String, modifier: Modifier?, singleLine: Boolean, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
        })

    @JvmStatic
    fun f(key: Any?, index: Int, scope: c0.E_2, content: w0.a_2, composer: p0.v_2, changed: Int) {
        composer.startMovableGroup(index, key)
        content.F(scope, index, composer, 0)
        composer.endReplaceableGroup()
    }

    /** A form's choice: a row per item, the selected one marked; a click selects its item while [enabled]. */
    @JvmStatic
    fun a(enabled: Boolean, element: D9.ChoiceElement, composer: p0.v_2, changed: Int) {
        val selected = p0.w_2.x(element.controller.selectedIndex, composer).value as Int
        element.items.forEachIndexed { index, item ->
            app.otpinput.Dropdowns.menuItem(item, index == selected, 0L, { if (enabled) element.controller.selectedIndex.value = index }, composer, 0)
        }
    }

    /** The loading screen: a progress indicator. */
    @JvmStatic
    fun e(changed: Int, composer: p0.v_2) = composer.emit({ contentDescription = "Loading" })

    /** addPointerInputChange: the tracker records the change's position at its time. */
    @JvmStatic
    fun o(tracker: Q0.d_2, change: P0.v_2) = tracker.add(change.uptimeMillis, change.position)

    /** getHorizontalPosition of a selection handle: the left edge of the cursor at [offset]. */
    @JvmStatic
    fun E(layout: c1.C_2, offset: Int, isStart: Boolean, reversed: Boolean): Float = layout.b(offset).a

    /** Modifier.alpha: drawing only, so the modifier stays as it is. */
    @JvmStatic
    fun p(modifier: Modifier, alpha: Float): Modifier = modifier
}
