/*
 * Holds the arguments for a switch-style control bar and, on invoke, forwards them to one of two
 * composables chosen by kind.
 */
package app.helpers

import A0.m_2
import p0.v_2
import p0.w_2

class ControlBarSwitchContent(val elevation: Float, val enabled: Boolean, val selected: Boolean, val content: (Any?) -> Unit, val modifier: m_2, val changedFlags: Int, val kind: Int) : (v_2, Int) -> Unit {
    override fun invoke(composer: v_2, changed: Int) {
        val flags = w_2.T(changedFlags or 0x01)

        // Kind 0 selects controlBarSwitchContent; every other value, negative included, selects
        // the Alt variant.
        when (kind) {
            0 -> controlBarSwitchContent(elevation, enabled, selected, content, modifier, composer, flags)
            else -> controlBarSwitchContentAlt(elevation, enabled, selected, content, modifier, composer, flags)
        }
    }
}
