// Stands in for Mavericks' MavericksViewModel (obfuscated R2.N_2): a view model holding one state,
// with its coroutine scope `b` (viewModelScope), what it was set up with (`a`) and execute (static `a`). The state is held as
// Compose snapshot state, so a screen that reads it recomposes when it changes (what
// collectAsState does in the real pairing).
package R2

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import p0.SnapshotState
import kotlin.coroutines.cancellation.CancellationException

abstract class N_2<S : MavericksState>(initialState: S, @JvmField val b: CoroutineScope) {
    /** What the view model was set up with (reading it before it is set fails). */
    lateinit var a: Any

    private val current = SnapshotState(initialState)

    val state: S get() = current.value

    /**
     * Runs the reducer at once on the caller's thread, while Mavericks queues reducers and applies
     * them later on a background thread.
     */
    protected fun setState(reducer: S.() -> S) {
        current.value = state.reducer()
    }

    companion object {
        /** execute: sets reducer(state, Loading), runs [block] in the scope, then sets its Success or Fail. */
        @JvmStatic
        fun <S : MavericksState, T> a(vm: N_2<S>, block: suspend () -> T, reducer: (S, Async<T>) -> S): Job {
            vm.setState { reducer(this, Loading()) }
            return vm.b.launch {
                val result: Async<T> = try {
                    Success(block())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Fail(e, null)
                }
                vm.setState { reducer(this, result) }
            }
        }
    }
}
