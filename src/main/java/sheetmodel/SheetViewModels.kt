/*
 * Shared payment-sheet state kept in MutableStateFlows whose setters just overwrite the value.
 * CheckoutViewModel adds a list of started checkouts and a payment result. PaymentResultJob, run
 * as a suspend function, writes that result and then sets linkFinished.
 */
package sheetmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import buttonui.ButtonProcessingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import paymentselection.PaymentSelection

enum class CheckoutIdentifier { SheetBottomBuy }

/** What the payment sheets share: the selection, the last error, the button state and Link's end. */
abstract class LinkSheetViewModel : ViewModel() {
    /**
     * Every flow starts empty (null here, false for linkFinished), so a first collector sees no
     * selection, error or button state.
     */
    val selection = MutableStateFlow<PaymentSelection?>(null)
    val error = MutableStateFlow<Throwable?>(null)
    val buttonState = MutableStateFlow<ButtonProcessingState?>(null)
    /** Set once the Link flow has ended. */
    val linkFinished = MutableStateFlow(false)

    fun onError(error: Throwable?) {
        this.error.value = error
    }

    fun updateSelection(selection: PaymentSelection?) {
        this.selection.value = selection
    }

    fun onLinkFinished() {
        linkFinished.value = true
    }

    fun updateButtonState(state: ButtonProcessingState) {
        buttonState.value = state
    }
}

/** The payment options sheet; [stateHandle] keeps "processing". */
class OptionsViewModel(val stateHandle: SavedStateHandle) : LinkSheetViewModel()

/** The checkout sheet: it checks out a selection and takes Link's payment result. */
class CheckoutViewModel : LinkSheetViewModel() {
    /** The checkouts started, as (selection, where) pairs. */
    val checkouts = ArrayList<Pair<PaymentSelection?, CheckoutIdentifier>>()
    val paymentResult = MutableStateFlow<Any?>(null)

    /**
     * Uses the selection as it is at call time, and a null selection is recorded as null.
     */
    fun startCheckout(identifier: CheckoutIdentifier) = checkout(selection.value, identifier)

    fun checkout(selection: PaymentSelection?, identifier: CheckoutIdentifier) {
        // Appends without checks, so repeating a call with the same pair adds a second entry.
        checkouts += selection to identifier
    }
}

/** Takes Link's payment [result] into [viewModel] and ends the Link flow. */
class PaymentResultJob(private val viewModel: CheckoutViewModel, private val result: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Written first, so paymentResult already holds the result when linkFinished becomes true.
        viewModel.paymentResult.value = result
        viewModel.onLinkFinished()
    }
}
