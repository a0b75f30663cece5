// Stands in for Compose material's DrawerState (obfuscated j0.l0): the drawer's current value and
// the swipe state that asks confirmStateChange before a move.
package j0

/**
 * currentValue never changes here, unlike in Compose material's DrawerState.
 */
class l0(val currentValue: m0_2, val confirmStateChange: (m0_2) -> Any?) {
    private val swipeableState = SwipeableState(currentValue) { confirmStateChange(it as m0_2) == true }

    companion object {
        /** The drawer's swipe state. */
        @JvmStatic
        fun a(state: l0): SwipeableState = state.swipeableState
    }
}
