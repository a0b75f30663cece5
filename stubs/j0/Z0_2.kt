// Stands in for Compose material's ModalBottomSheetState.
package j0

class Z0_2(initialValue: Any?, confirmStateChange: (Any?) -> Boolean) {
    private val swipeableState = SwipeableState(initialValue, confirmStateChange)

    /** Moves the sheet to Hidden. */
    suspend fun hide() {
        // Jumps to Hidden at once; Compose animates there.
        swipeableState.value = X0_2.Hidden
    }

    companion object {
        /** The sheet's swipe state. */
        @JvmStatic
        fun a(state: Z0_2): SwipeableState = state.swipeableState
    }

    /** The density the sheet measures with. */
    @JvmField var c: o1.b_2? = null
}
