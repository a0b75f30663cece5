/*
 * Keeps the picker's state in step with the user: the query is stored first, then its search runs
 * as a job whose results land in searchResults, and a pick is stored before the sheet moves on.
 */
package com.stripe.android.financialconnections.features.institutionpicker

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest.Pane
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import institution.picker.ui.StateLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import model.Institution
import model.InstitutionPayload
import services.InstitutionSearch

/**
 * The institution picker: search mode on and off (the picker's own reducers), the query's search
 * through [search], and the institution picked, which [sheet] goes on to authorize.
 */
class InstitutionPickerViewModel(
    initialState: InstitutionPickerState,
    scope: CoroutineScope,
    private val search: InstitutionSearch,
    private val sheet: FinancialConnectionsSheetNativeViewModel,
) : R2.N_2<InstitutionPickerState>(initialState, scope) {
    /**
     * Holds the job for the latest query, so only one search is left running at a time.
     */
    private var searching: Job? = null

    fun onSearchClick() = setState { StateLambda.SET_STATE_LOADING(this) as InstitutionPickerState }

    fun onCancelSearch() = setState { StateLambda.SET_STATE_WITH_LOGO(this) as InstitutionPickerState }

    /** A new query: its results (none for a blank one) replace the last query's, whose search is dropped. */
    fun onQueryChanged(query: String) {
        setState { copy(query = query) }
        // Cancelling first keeps a slower earlier search from overwriting newer results, for
        // example when "ban" is followed by "bank".
        searching?.cancel()
        // A blank query such as "  " gets an empty payload without calling the search service.
        searching = a(this, { if (query.isBlank()) InstitutionPayload() else search.search(query) }) { state, results ->
            state.copy(searchResults = results)
        }
    }

    fun onInstitutionSelected(institution: Institution, fromFeatured: Boolean) {
        setState { copy(selectedInstitution = institution) }
        sheet.navigateTo(Pane.PARTNER_AUTH)
    }
}
