/*
 * Captures every argument of iconButtonContent so the call can be replayed later with only a
 * composer supplied, which makes it fit the (v_2, Int) function shape.
 */
package app.helpers

import A0.m_2
import app.models.ActionState
import p0.v_2
import p0.w_2

class IconButtonContent(val state: ActionState, val elevation: Float, val enabled: Boolean, val selectable: Boolean, val checked: Boolean, val expanded: Boolean, val leading: (Any?) -> Unit, val trailing: (Any?) -> Unit, val supporting: (Any?) -> Unit, val modifier: m_2, val changedFlags: Int, val kind: Int) : (v_2, Int) -> Unit {
    override fun invoke(composer: v_2, changed: Int) {
        // Bit 0x01 is forced on the stored changedFlags before w_2.T; the changed argument from
        // the caller is not used.
        val flags = w_2.T(changedFlags or 0x01)

        when (kind) {
            0 -> iconButtonContent(state, elevation, enabled, selectable, checked, expanded, leading, trailing, supporting, modifier, composer, flags)
            else -> iconButtonContent(state, elevation, enabled, selectable, checked, expanded, leading, trailing, supporting, modifier, composer, flags)
        }
    }
}
