// Stands in for Mavericks' view-model lookup as Compose screens use it: the view-model contexts
// (activity or fragment owner, with the screen's argument), a view model holding its state as a
// StateFlow (with its scope and execute), and the provider that creates or finds one per owner and key. Async states are the
// real Mavericks ones.
package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fragments.HostFragment
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

typealias AsyncResult = com.airbnb.mvrx.Async<*>
typealias AsyncLoading = com.airbnb.mvrx.Loading<*>
typealias AsyncFailure = com.airbnb.mvrx.Fail<*>

open class ScreenContext(val activity: ComponentActivity, val argument: Any?, val owner: ViewModelStoreOwner)

class ActivityScreenContext(activity: ComponentActivity, argument: Any?, owner: ViewModelStoreOwner, val registry: Any) :
    ScreenContext(activity, argument, owner)

class FragmentScreenContext(activity: ComponentActivity, argument: Any?, val fragment: HostFragment) :
    ScreenContext(activity, argument, fragment)

abstract class StateViewModel(initialState: Any) : ViewModel() {
    private val state = MutableStateFlow(initialState)
    val stateFlow: StateFlow<Any> get() = state

    /** Its work's scope: work starts on the calling thread and ends when the view model is cleared. */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @Suppress("UNCHECKED_CAST")
    protected fun <S : Any> setState(reducer: S.() -> S) {
        // Applies the reducer at once on the calling thread, unlike Mavericks, whose setState
        // queues the reducer and runs it later, off the caller.
        state.value = (state.value as S).reducer()
    }

    /** execute: sets [reducer]'s Loading, runs [block] in [scope], then sets its Success or Fail. */
    protected fun <S : Any, T> execute(block: suspend () -> T, reducer: S.(Async<T>) -> S) {
        setState<S> { reducer(Loading()) }
        scope.launch {
            val result = try {
                Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Fail<T>(e)
            }
            setState<S> { reducer(result) }
        }
    }

    override fun onCleared() = scope.cancel()
}

object ViewModelLocator {
    /**
     * The [viewModelClass] view model kept by the context's owner under [key], created on first use
     * from its state: built from the screen's argument when the state has such a constructor,
     * else from its defaults.
     */
    @JvmStatic
    fun get(viewModelClass: Class<*>, stateClass: Class<*>, context: ScreenContext, key: String): Any {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val argument = context.argument
                // Only the state's constructors are tried, unlike Mavericks, which first asks a
                // companion factory on the view model for its initial state or the model itself.
                val state = stateClass.constructors.firstOrNull {
                    argument != null && it.parameterCount == 1 && it.parameterTypes[0].isInstance(argument)
                }?.newInstance(argument) ?: stateClass.getDeclaredConstructor().newInstance()
                return modelClass.cast(viewModelClass.getConstructor(stateClass).newInstance(state))!!
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(context.owner, factory)[key, viewModelClass as Class<ViewModel>]
    }
}
