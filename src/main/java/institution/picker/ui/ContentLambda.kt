/*
 * Groups four small function bodies in one class, selected by kind; captured and changedFlags
 * supply the value and flags fixed at construction. Kinds 0 to 2 take a composer in p2 and a flags
 * number in p3, and either run the skip path or draw with the captured value: an institution
 * placeholder, a session item or a navigation icon. Any other kind computes an index from the
 * captured anchor, reads a possibly null node from p2 and hands it with changedFlags to p1.
 */
package institution.picker.ui

import j0.t0_2
import kotlin.jvm.internal.Lambda
import model.Institution
import p0.C0_2
import screens.InstitutionPickerComposables
import accountselection.SessionModel
import toolbar.ToolbarComposables

class ContentLambda(
    @JvmField val captured: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val result: Any = Unit
        val extra = changedFlags
        val ext2 = captured
        // Every branch returns result, which is Unit, so callers get nothing back and each kind
        // runs only for its side effects.
        return when (kind) {
            0 -> {
                val boxScope = p1 as androidx.compose.foundation.layout.c_2
                val composer = p2 as p0.v_2
                var changedAdj = (p3 as Number).toInt()
                // f(boxScope) is consulted only when p3 has no bits in 0xe. It adds 4 if f returns
                // true and 2 otherwise, so p3 = 0 becomes 2 or 4.
                if ((changedAdj and 0xe) == 0) {
                    changedAdj = changedAdj or if (composer.f(boxScope)) 4 else 2
                }
                if ((changedAdj and 0x5b) == 18 && composer.B()) {
                    composer.T()
                } else {
                    // The flags mix the scope bits of the adjusted p3 with bits 0x70 of
                    // changedFlags. For example, changedAdj 4 and changedFlags 0x36 give 4 or
                    // 0x30, which is 0x34.
                    InstitutionPickerComposables.InstitutionPlaceholder(
                        boxScope,
                        ext2 as Institution,
                        composer,
                        (changedAdj and 0xe) or (extra and 0x70)
                    )
                }
                result
            }
            1 -> {
                val composer = p2 as p0.v_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // changedFlags is shifted right by 6 and masked to 0xe. For example, 0x180
                    // shifts to 6, and 6 and 0xe stays 6.
                    InstitutionPickerComposables.SessionItem(ext2 as SessionModel, composer, (extra shr 6) and 0xe)
                }
                result
            }
            2 -> {
                val composer = p2 as p0.v_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    // The captured value must be a Function0, or the cast throws. The flags are
                    // changedFlags shifted right by 9, masked to 0xe, and combined with 0x6000.
                    @Suppress("UNCHECKED_CAST")
                    t0_2.a(
                        ext2 as Function0<Unit>,
                        null,
                        false,
                        null,
                        ToolbarComposables.navigationIcon,
                        composer,
                        ((extra shr 9) and 0xe) or 0x6000,
                        14
                    )
                }
                result
            }
            else -> {
                val applier = p1 as p0.a_2
                val slots = p2 as C0_2
                // The captured value must be a p0.d_2. It becomes an index through slots.c and
                // then slots.o.
                val anchorIndex = slots.o(slots.c(ext2 as p0.d_2))
                // node stays null unless p0.w_2.o accepts anchorIndex for slots.b. Otherwise node
                // is read from slots.c at the position given by g and then h.
                val node = if (p0.w_2.o(slots.b, anchorIndex)) slots.c[slots.h(slots.g(slots.b, anchorIndex))] else null
                // j() runs before d. d then receives changedFlags and node, which may be null.
                applier.j()
                applier.d(extra, node)
                result
            }
        }
    }
}
