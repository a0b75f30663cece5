/*
 * Node that keeps an optional c0.D_2 subscription. a0 runs a kind 0 ActionThunk to capture a value
 * in a Ref and, only when needsRebind is set, calls b() on the old subscription and stores
 * current.a() in its place. A0 calls b() and clears it.
 */
package app.ui.runtime

import kotlin.jvm.internal.Ref

class StatefulNode : A0.l(), U0.l, U0.h0_2 {
    var needsRebind = false
    var activeSubscription: c0.D_2? = null

    override fun a0() {
        val ref = Ref.ObjectRef<Any?>()
        U0.g_2.u(this, ActionThunk(0, ref, this))
        var current = ref.element as c0.D_2?
        if (needsRebind) {
            activeSubscription?.b()
            if (current != null) {
                current = current.a()
            } else {
                current = null
            }
            activeSubscription = current
        }
    }

    override fun A0() {
        activeSubscription?.b()
        activeSubscription = null
    }
}
