// Stands in for lifecycle-viewmodel-compose: LocalViewModelStoreOwner and viewModel(), which gets
// (or first makes) a view model from the store of the owner provided to the composition.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * When nothing is provided this gives null, whereas Compose's LocalViewModelStoreOwner.current
 * falls back to the view tree's owner of LocalView.
 */
val LocalViewModelStoreOwner = p0.l0<ViewModelStoreOwner?> { null }

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    factory: ViewModelProvider.Factory? = null,
    extras: CreationExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty,
): VM {
    val resolved = factory ?: (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    return ViewModelProvider(viewModelStoreOwner.viewModelStore, resolved, extras)[VM::class.java]
}
