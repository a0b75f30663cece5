package com.stripe.android.financialconnections.features.manualentry

import com.airbnb.mvrx.MavericksState

/**
 * The manual bank account entry pane's state: what was typed, the string resources of the errors
 * shown for each field (the seventh for the confirmation), and the result of linking.
 */
data class ManualEntryState(
    val payload: Any? = null,
    val routing: String? = null,
    val account: String? = null,
    val accountConfirm: String? = null,
    val routingError: Int? = null,
    val accountError: Int? = null,
    val accountConfirmError: Int? = null,
    val linkResult: Any? = null,
) : MavericksState
