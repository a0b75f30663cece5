/*
 * Every create call builds a new AuthScreenHostViewModel from the same component, whatever
 * modelClass is passed, and returns it cast to T.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import component.LinkComponent
import inlinesignup.AuthScreenHostViewModel

/** Makes the inline sign-up view model of [component]. */
class AuthScreenHostViewModelFactory(private val component: LinkComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthScreenHostViewModel(component) as T
}
