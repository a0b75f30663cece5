/*
 * Stores the arguments of one list item and forwards them unchanged to listItemContent when
 * invoked, so the call can be run later or again.
 */
package app.helpers

import A0.m_2
import app.models.ListItem
import p0.v_2
import p0.w_2

class ListItemContent(val item: ListItem, val elevation: Float, val enabled: Boolean, val selectable: Boolean, val checked: Boolean, val onClick: () -> Unit, val leading: (Any?) -> Unit, val trailing: (Any?) -> Unit, val supporting: (Any?) -> Unit, val modifier: m_2, val changedFlags: Int) : (v_2, Int) -> Unit {
    override fun invoke(composer: v_2, changed: Int) {
        // Only the captured changedFlags are used, with bit 0x01 forced on before w_2.T; changed
        // is ignored.
        listItemContent(
            item,
            elevation,
            enabled,
            selectable,
            checked,
            onClick,
            leading,
            trailing,
            supporting,
            modifier,
            composer,
            w_2.T(changedFlags or 0x01)
        )
    }
}
