/*
 * Reduces the picker state by copying it with selectNetworkedAccountAsync replaced by the given
 * Async, so every other field keeps its value. instance is one shared, stateless reducer.
 */
package dordevik.linkpicker

import com.airbnb.mvrx.Async
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerState

/** Puts the progress of connecting the selected account into the state. */
class PickerStateReducer : Function2<LinkAccountPickerState, Async<String>, LinkAccountPickerState> {
    override fun invoke(state: LinkAccountPickerState, async: Async<String>): LinkAccountPickerState =
        state.copy(selectNetworkedAccountAsync = async)

    companion object {
        val instance: PickerStateReducer = PickerStateReducer()
    }
}
