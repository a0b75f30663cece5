/*
 * Renders one lazy-row entry from its scope and index: it fills in missing change bits for those
 * two arguments, skips the body when the flags match and composer.B() agrees, and otherwise
 * derives the item's enabled, checked and modifier values for listItemContent.
 */
package app.helpers

import A0.j_2
import V0.i0_2
import a1.k_2
import androidx.compose.foundation.lazy.a_2
import app.models.ListItem
import app.models.ListSection
import p0.v_2

class LazyRowItemContent(val items: List<ListItem>, val enabled: Boolean, val selectable: Boolean, val state: ListSection, val elevation: Float, val onClick: () -> Unit, val leading: (Any?) -> Unit, val trailing: (Any?) -> Unit, val supporting: (Any?) -> Unit, val changedFlags: Int) : (a_2, Int, v_2, Int) -> Unit {
    override fun invoke(scope: a_2, index: Int, composer: v_2, changed: Int) {
        var flags = changed

        // Bits 0xe unset means the caller gave no bits for the scope, so 4 or 2 is recorded from
        // composer.f(scope).
        if (flags and 0xe == 0) {
            flags = flags or if (composer.f(scope)) {
                4
            } else {
                2
            }
        }
        // Likewise bits 0x70 cover the index: 32 or 16 from composer.d(index).
        if (flags and 0x70 == 0) {
            flags = flags or if (composer.d(index)) {
                32
            } else {
                16
            }
        }

        // Nothing changed and the composer may skip: jump to the end of the group
        if (flags and 0x2db == 146 && composer.B()) {
            composer.T()
        } else {
            val item = items[index]
            // Example: enabled and selectable true with a non-selectable item gives false; with
            // selectable false every item follows enabled.
            val itemEnabled = enabled && (!selectable || item.isSelectable())
            // getOrNull turns an out-of-range state.second into null, so no item is checked then.
            val itemChecked = item == state.first.getOrNull(state.second) && !selectable
            val itemModifier = a_2.a(scope, i0_2.B(k_2.a(j_2.b, false, {}), item.model().name()))

            // changedFlags shifted left 6 and masked with 0xfff1c00 become the flags here.
            listItemContent(
                item,
                elevation,
                itemEnabled,
                selectable,
                itemChecked,
                onClick,
                leading,
                trailing,
                supporting,
                itemModifier,
                composer,
                0xfff1c00 and (changedFlags shl 6)
            )
        }
    }
}
