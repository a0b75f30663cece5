/*
 * A reducer that returns a copy of the state with only accountConfirmError replaced by the stored
 * error.
 */
package D9

import com.stripe.android.financialconnections.features.manualentry.ManualEntryState

/** Reducer of the manual entry state: kind 21 sets the confirmation field's error. */
class ManualEntryStateReducer(private val error: Int?, private val kind: Int) : (ManualEntryState) -> ManualEntryState {
    /**
     * A null error clears the error in the copy.
     */
    override fun invoke(state: ManualEntryState): ManualEntryState = state.copy(accountConfirmError = error)
}
