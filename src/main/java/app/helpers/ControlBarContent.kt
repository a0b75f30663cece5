/*
 * Keeps the arguments for controlBarContent and replays them on invoke, sending changedFlags with
 * bit 0x01 set through w_2.T.
 */
package app.helpers

import A0.m_2
import p0.v_2
import p0.w_2

class ControlBarContent(val elevation: Float, val enabled: Boolean, val onClick: () -> Unit, val modifier: m_2, val changedFlags: Int) : (v_2, Int) -> Unit {
    override fun invoke(composer: v_2, changed: Int) {
        controlBarContent(elevation, enabled, onClick, modifier, composer,
            w_2.T(changedFlags or 0x01))
    }
}
