package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The inline sign-up card's state: whether its form is expanded. */
class SignUpViewModel : ViewModel() {
    val expanded = MutableStateFlow(false)

    fun toggleExpanded() {
        // expanded starts false, so the first call expands the form and the next one collapses it.
        expanded.value = !expanded.value
    }
}
