/*
 * Keeps the selected index in a snapshot state starting at 0, reachable from outside only through
 * holderOf.
 */
package app.shim

import p0.SnapshotState

/** The shim's state: the selected index, a state the composition reads. */
class ShimState {
    private val selected = SnapshotState(0)

    companion object {
        @JvmStatic
        fun holderOf(state: ShimState): p0.Z_2<Int> = state.selected
    }
}
