/*
 * Holds one call to PickerComposables.loadedContent with fixed arguments so it can run again with
 * a fresh composer. The incoming flags are ignored. Instead, the stored changed value with its
 * lowest bit set goes through updateChangedFlags.
 */
package dordevik.linkpicker

import accountselection.PickerAction
import accountselection.SelectionCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.airbnb.mvrx.Async
import pickerui.PickerComposables
import app.ui.runtime.StateSnapshot

/** Recomposes the loaded link account picker content with the captured arguments. */
class LinkAccountPickerHeader(
    val primaryText: String?,
    val loadState: Async<*>,
    val accounts: LinkAccountPickerPayload?,
    val selectionCallback: SelectionCallback,
    val firstAction: ViewModelDispatcher,
    val secondAction: ViewModelDispatcher,
    val pickerAction: PickerAction,
    val snapshot: StateSnapshot,
    val secondaryText: String?,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Example: a stored changed of 576 becomes 577 before updateChangedFlags adjusts it.
        val updatedFlags = updateChangedFlags(changed or 1)
        PickerComposables.loadedContent(
            primaryText,
            loadState,
            accounts,
            selectionCallback,
            firstAction,
            secondAction,
            pickerAction,
            snapshot,
            secondaryText,
            composer,
            updatedFlags
        )
    }
}
