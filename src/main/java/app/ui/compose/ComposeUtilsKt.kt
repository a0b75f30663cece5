/*
 * Provides helpers that connect Android context and Compose: density info from resources, list and
 * nullable serializers, composition locals backed by a ConnectionModel, saveable state keyed to a
 * view model, and text resources with context-resolved format arguments. provideSaveableState must
 * wrap bindSaveableStateToViewModel, because the latter reads the view model store owner that the
 * former provides.
 */
package app.ui.compose

import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.density.DensityInfo
import app.locals.localFirst
import app.locals.localSecond
import app.model.ConnectionModel
import app.providers.ProviderB
import app.providers.ProviderD
import app.providers.providerBLocal
import app.providers.providerDLocal
import app.resources.FormatArg
import app.resources.PluralResource
import app.resources.StringResource
import app.viewmodel.SaveableHolderViewModel
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Each cached value below is paired with a Loaded flag, so a null result that was already looked
 * up can be told apart from one not yet looked up.
 */
@JvmField
var cachedField: Field? = null

@JvmField
var cachedFieldLoaded: Boolean = false

@JvmField
var cachedClass: Class<*>? = null

@JvmField
var cachedClassLoaded: Boolean = false

@JvmField
var cachedSecondField: Field? = null

@JvmField
var cachedSecondFieldLoaded: Boolean = false

@JvmField
var cachedThirdField: Field? = null

@JvmField
var cachedThirdFieldLoaded: Boolean = false

@JvmField
var displayMetrics: DisplayMetrics? = null

/**
 * Density and font scale are both read from the context's current resources, so the result
 * reflects the configuration at call time.
 */
fun createDensityInfo(context: Context) =
    DensityInfo(
        context.resources.displayMetrics.density,
        context.resources.configuration.fontScale,
    )

fun createElementSerializer(elementSerializer: KSerializer<Any?>) =
    ListSerializer(elementSerializer)

/**
 * Returns the receiver unchanged when its descriptor already accepts null; otherwise it wraps it
 * once with nullable, so a String serializer becomes one for String?.
 */
@Suppress("UNCHECKED_CAST")
fun KSerializer<*>.wrapIfNeeded(): KSerializer<*> =
    if (descriptor.isNullable) this else (this as KSerializer<Any>).nullable

@Composable
fun provideSaveableState(
    connectionModel: ConnectionModel,
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit,
) {
    // The same ConnectionModel fills all three locals, so content below sees one instance as view
    // model store owner and as both other locals.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides connectionModel,
        localFirst provides connectionModel,
        localSecond provides connectionModel,
        content = { bindSaveableStateToViewModel(saveableStateHolder, content) }
    )
}

@Composable
fun bindSaveableStateToViewModel(
    saveableStateHolder: SaveableStateHolder,
    content: @Composable () -> Unit,
) {
    // Throws when no owner is in scope; inside provideSaveableState one always is.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners with a default factory supply their own creation extras, and others get empty extras.
    val defaultExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }
    // viewModel returns the same instance for this owner across recompositions, so its key stays
    // stable.
    val saveableHolderViewModel = viewModel<SaveableHolderViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        extras = defaultExtras,
    )
    // The view model holds the holder only weakly, so it does not keep the holder reachable.
    saveableHolderViewModel.holderRef = WeakReference(saveableStateHolder)
    // The content's saveable state is stored under the view model's key, tying its lifetime to
    // that view model.
    saveableStateHolder.SaveableStateProvider(
        key = saveableHolderViewModel.key,
        content = content,
    )
}

fun createTextResource(value: String, vararg args: Any?) = StringResource(value, args.toList())

/**
 * The third list passed to PluralResource is always empty here.
 */
fun createPluralResource(quantity: Int, args: Array<Any?>) = PluralResource(quantity, args.toList(), emptyList())

/**
 * FormatArg values are resolved with the context, and other values pass through in order, so
 * [formatArg, 3] becomes [resolved value, 3].
 */
fun resolveFormatArgs(context: Context, args: List<Any?>): Array<Any?> = args
    .map {
        when (it) {
            is FormatArg -> it.resolve(context)
            else -> it
        }
    }
    .toTypedArray()

@Composable
fun getLocalProviderD(): ProviderD = providerDLocal.current

@Composable
fun getLocalProviderB(): ProviderB = providerBLocal.current
