/*
 * Read-only reflective property reference that reads disableNetworkingAsync from a
 * NetworkingLinkLoginWarmupState; any other receiver throws ClassCastException.
 */
package app.dordevik.ui

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import kotlin.jvm.internal.PropertyReference1Impl

internal object DisableNetworkingAsyncProperty : PropertyReference1Impl(NetworkingLinkLoginWarmupState::class.java, "disableNetworkingAsync", "getDisableNetworkingAsync()Lcom/airbnb/mvrx/Async;", 0) { override fun get(n: Any?): Any? { return (n as NetworkingLinkLoginWarmupState).disableNetworkingAsync } }
