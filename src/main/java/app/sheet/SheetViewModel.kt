/*
 * Keeps the sheet's view state in a state flow that starts with no codes and no selection. A view
 * action replaces only the selection.
 */
package app.sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The sheet's payment methods (by code) and the one selected. */
data class SheetViewState(val paymentMethodCodes: List<String>, val selectedCode: String?)

class SheetViewModel : ViewModel() {
    val viewState = MutableStateFlow(SheetViewState(emptyList(), null))

    /** The sheet's view action: a payment method code selects that method. */
    fun handleViewAction(action: String) {
        // copy keeps the code list and swaps in the new selected code.
        viewState.value = viewState.value.copy(selectedCode = action)
    }

    /**
     * For example, "apple_pay" becomes "Apple pay": underscores turn into spaces and only the
     * first character is uppercased.
     */
    fun providePaymentMethodName(code: String): String = code.replace('_', ' ').replaceFirstChar { it.uppercase() }
}
