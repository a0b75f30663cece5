/*
 * Replays the stored arguments into lazyRowFooterContent when invoked, so the footer can be handed
 * around as a (v_2, Int) function.
 */
package app.helpers

import A0.m_2
import a0.A_2
import app.models.ListSection
import p0.v_2
import p0.w_2

class LazyRowFooterContent(val state: ListSection, val enabled: Boolean, val selectable: Boolean, val onClick: () -> Unit, val leading: (Any?) -> Unit, val trailing: (Any?) -> Unit, val supporting: (Any?) -> Unit, val modifier: m_2, listState: A_2, val changedFlags: Int) : (v_2, Int) -> Unit {
    override fun invoke(composer: v_2, changed: Int) {
        // The changed argument is ignored; only changedFlags captured at construction, with bit
        // 0x01 forced on and passed through w_2.T, reach the footer call.
        lazyRowFooterContent(
            state,
            enabled,
            selectable,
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
