/*
 * Rebuilds the whole link account picker screen from the captured state and callbacks each time it
 * is invoked. Only the incoming composer is used. The incoming changed value is ignored.
 */
package dordevik.linkpicker

import accountselection.ErrorCallback
import accountselection.PickerAction
import accountselection.SelectionCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import pickerui.PickerComposables

/** Recomposes the link account picker screen with the captured arguments. */
class LinkAccountPickerScreen(
    val state: LinkAccountPickerState,
    val openPicker: OpenLinkAccountPicker,
    val errorCallback: ErrorCallback,
    val selectionCallback: SelectionCallback,
    val firstAction: ViewModelDispatcher,
    val secondAction: ViewModelDispatcher,
    val pickerAction: PickerAction,
    mask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The constant 9 is used on every call, so the flags never depend on the caller.
        val flags = updateChangedFlags(9)
        PickerComposables.screenContent(
            state,
            openPicker,
            errorCallback,
            selectionCallback,
            firstAction,
            secondAction,
            pickerAction,
            composer,
            flags
        )
    }
}
