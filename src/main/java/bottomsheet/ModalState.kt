package bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import keyboard.KeyboardHandler
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first

/** A modal bottom sheet's state with the keyboard handler of its screen. */
class ModalState(val modalBottomSheetState: ModalBottomSheetState, val keyboardHandler: KeyboardHandler) {
    /** Waits until the sheet, once shown, is hidden again, then calls [onDismissed]. */
    suspend fun observe(onDismissed: () -> Unit) {
        // dropWhile skips the leading Hidden values, so first waits for a Hidden that comes after
        // a shown state. For the sequence Hidden, Expanded, Hidden, it returns on the third value.
        // If the sheet never hides again, this suspends until cancelled.
        modalBottomSheetState.values.dropWhile { it == ModalBottomSheetValue.Hidden }.first { it == ModalBottomSheetValue.Hidden }
        onDismissed()
    }
}
