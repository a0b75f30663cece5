/*
 * Applies one update chosen by kind. Kinds 0 and 1 copy a NetworkingLinkLoginWarmupState,
 * replacing payload or disableNetworkingAsync with the second argument. Any other kind renders
 * Components.EmptyContent with the first argument as the Composer and returns Unit.
 */
package app.dordevik.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bridge.components.Components
import com.airbnb.mvrx.Async
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState

internal class StateReducer(private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = first as NetworkingLinkLoginWarmupState
                val p = second as Async<Nothing>
                state.copy(payload = p)
            }
            1 -> {
                val state = first as NetworkingLinkLoginWarmupState
                val p = second as Async<Nothing>
                state.copy(disableNetworkingAsync = p)
            }
            else -> {
                Components.EmptyContent(updateChangedFlags(1), first as Composer)
                Unit
            }
        }
    }
    companion object {
        /**
         * Kind 0 replaces only payload, and REDUCE_MERCHANT (kind 1) replaces only
         * disableNetworkingAsync.
         */
        val REDUCE_ALL = StateReducer(0)
        val REDUCE_MERCHANT = StateReducer(1)
    }
}
