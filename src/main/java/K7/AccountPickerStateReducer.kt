/*
 * A reducer that returns a copy of the state with selectedIds replaced by the stored set.
 */
package K7

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState

/** Reducer of the account picker state: kind 0 sets the selected account ids. */
class AccountPickerStateReducer(private val selectedIds: Set<*>, private val kind: Int) : (AccountPickerState) -> AccountPickerState {
    /**
     * The cast is unchecked, so a set of non-String items is not rejected here. It fails only
     * where an item is read as a String.
     */
    override fun invoke(state: AccountPickerState): AccountPickerState = @Suppress("UNCHECKED_CAST") state.copy(selectedIds = selectedIds as Set<String>)
}
