/*
 * States and glue for the primary button: two processing markers, a holder for its binding, and a
 * mapping from a UI state's label and enabled flag to the button's view state.
 */
package buttonui

import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.ui.PrimaryButtonBinding
import paymentselection.ButtonUiState

/** Whether the primary button shows work in progress. */
sealed class ButtonProcessingState

object StartProcessing : ButtonProcessingState()

object FinishProcessing : ButtonProcessingState()

/** The screen part holding the primary button; K0 is its view binding while shown. */
open class PrimaryButtonFragment {
    /**
     * Nullable and mutable, so each read must check for null.
     */
    @JvmField
    var K0: PrimaryButtonBinding? = null
}

/** The button's view state for [state]. */
fun toViewState(state: ButtonUiState): PrimaryButton.ViewState = PrimaryButton.ViewState(state.label, state.enabled)
