/*
 * Starts at null; updateSelection sets the StateFlow, which drops a value equal to its current
 * one, so collectors see no repeats.
 */
package selectionui

import kotlinx.coroutines.flow.MutableStateFlow
import paymentselection.PaymentSelection

/** Keeps the payment method chosen on the selection screen. */
class SelectionViewModel {
    val selection = MutableStateFlow<PaymentSelection?>(null)

    fun updateSelection(selection: PaymentSelection?) {
        this.selection.value = selection
    }
}
