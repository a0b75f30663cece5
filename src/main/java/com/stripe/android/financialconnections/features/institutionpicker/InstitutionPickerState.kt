package com.stripe.android.financialconnections.features.institutionpicker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import model.Institution

/** The institution picker's state: the query, search mode, the featured institutions and the search results. */
data class InstitutionPickerState(
    val query: String,
    val searchMode: Boolean,
    val featured: Async<*>,
    val searchResults: Async<*>,
    val selectedInstitution: Institution?,
) : MavericksState
