// Stands in for Compose material's DrawerState.
package j0

class l0(initialValue: Any?, confirmStateChange: (Any?) -> Boolean) {
    private val swipeableState = SwipeableState(initialValue, confirmStateChange)

    companion object {
        /** The drawer's swipe state. */
        @JvmStatic
        fun a(state: l0): SwipeableState = state.swipeableState
    }
}
