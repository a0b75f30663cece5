package com.stripe.android.financialconnections

import com.airbnb.mvrx.MavericksState

/** The sheet's state: how it finished, once it has. */
data class FinancialConnectionsSheetState(val result: b8.SheetResult? = null) : MavericksState
