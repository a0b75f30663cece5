package app.ui.partnerauth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Hides the bottom sheet, in [scope]. */
class SheetStateAction(private val scope: CoroutineScope, private val sheetState: j0.Z0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // invoke returns as soon as the coroutine is launched. hide runs inside scope, and stops
        // if scope is cancelled.
        scope.launch { sheetState.hide() }
    }
}
