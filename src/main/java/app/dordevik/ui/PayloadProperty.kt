/*
 * Reflective property reference that reads payload from a NetworkingLinkLoginWarmupState; get
 * casts its argument, so other receivers throw ClassCastException.
 */
package app.dordevik.ui

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import kotlin.jvm.internal.PropertyReference1Impl

internal object PayloadProperty : PropertyReference1Impl(NetworkingLinkLoginWarmupState::class.java, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0) { override fun get(n: Any?): Any? { return (n as NetworkingLinkLoginWarmupState).payload } }
