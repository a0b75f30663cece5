package com.stripe.android.financialconnections.features.institutionpicker

import institution.picker.ui.StateLambda
import kotlinx.coroutines.CoroutineScope
import model.Institution

/** The institution picker: search mode on and off (the picker's own reducers) and the institution picked. */
class InstitutionPickerViewModel(initialState: InstitutionPickerState, scope: CoroutineScope) :
    R2.N_2<InstitutionPickerState>(initialState, scope) {
    fun onSearchClick() = setState { StateLambda.SET_STATE_LOADING(this) as InstitutionPickerState }

    fun onCancelSearch() = setState { StateLambda.SET_STATE_WITH_LOGO(this) as InstitutionPickerState }

    fun onInstitutionSelected(institution: Institution, fromFeatured: Boolean) = setState { copy(selectedInstitution = institution) }
}
