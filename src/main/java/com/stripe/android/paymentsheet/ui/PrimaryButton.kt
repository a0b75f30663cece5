/*
 * Keeps the primary button's last processing state and view state, both null until set, and each
 * setter replaces the whole value.
 */
package com.stripe.android.paymentsheet.ui

import buttonui.ButtonProcessingState
import buttonui.PrimaryButtonFragment

/** The sheet's primary button: its processing state (d), what it shows (c); e, the state its label is shown with. */
class PrimaryButton(@JvmField var e: Any? = null) {
    /**
     * As a data class, two states with the same label and enabled flag are equal.
     */
    data class ViewState(val label: String, val enabled: Boolean)

    var processingState: ButtonProcessingState? = null
        private set

    var viewState: ViewState? = null
        private set

    fun d(state: ButtonProcessingState) {
        processingState = state
    }

    /**
     * Passing null clears the view state again.
     */
    fun c(state: ViewState?) {
        viewState = state
    }
}

/** The views of a primary-button container. */
class PrimaryButtonBinding(@JvmField val primaryButton: Any?)

/** The payment sheet's container of the primary button. */
open class PaymentSheetPrimaryButtonContainerFragment : PrimaryButtonFragment()
