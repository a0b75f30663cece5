/*
 * Chooses one of four replaceable groups from the async payload in the state. Uninitialized and
 * Loading get a loading indicator, Success gets the loaded picker, Fail gets an error view, and
 * any other payload gets an empty group. Each branch opens and closes its own group with a
 * distinct key, so the composer can tell the branches apart when the payload changes. The
 * callbacks and the snapshot pass straight through to the loaded content.
 */
package dordevik.linkpicker

import accountselection.ErrorCallback
import accountselection.PickerAction
import accountselection.SelectionCallback
import androidx.compose.runtime.Composer
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState
import errorui.ErrorComposables
import pickerui.PickerComposables
import app.ui.runtime.StateSnapshot

/** Shows the loading, loaded or error content of the link account picker, depending on the state's payload. */
class LinkAccountPickerContent(
    val state: LinkAccountPickerState,
    val selectionCallback: SelectionCallback,
    val firstAction: ViewModelDispatcher,
    val secondAction: ViewModelDispatcher,
    val pickerAction: PickerAction,
    val snapshot: StateSnapshot,
    mask: Int,
    val errorCallback: ErrorCallback
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // When the changed bits masked with 0x51 equal 16 and the composer is skipping, nothing is
        // emitted and the earlier output stays.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentState = state
            val payload = currentState.payload
            // Uninitialized and Loading share this branch, so a first load and a reload look the
            // same.
            if (payload == Uninitialized || payload is Loading<*>) {
                composer.startReplaceableGroup(492306519)
                PickerComposables.loadingContent(0, composer)
                composer.endReplaceableGroup()
            } else if (payload is Success<*>) {
                composer.startReplaceableGroup(492306572)
                val accounts = payload()
                // The title is passed first and the selected account id last before the composer,
                // with the accounts value in between.
                val secondaryText = currentState.selectedAccountId
                val primaryText = currentState.title
                val loadState = currentState.selectNetworkedAccountAsync
                val sheetSnapshot = snapshot
                PickerComposables.loadedContent(
                    primaryText,
                    loadState,
                    accounts,
                    selectionCallback,
                    firstAction,
                    secondAction,
                    pickerAction,
                    sheetSnapshot,
                    secondaryText,
                    composer,
                    576
                )
                composer.endReplaceableGroup()
            } else if (payload is Fail<*>) {
                composer.startReplaceableGroup(492307145)
                ErrorComposables.errorContent(payload.error, errorCallback, composer, 8)
                composer.endReplaceableGroup()
            } else {
                // Any other payload emits an empty group, keeping the group structure balanced.
                composer.startReplaceableGroup(492307295)
                composer.endReplaceableGroup()
            }
        }
    }
}
