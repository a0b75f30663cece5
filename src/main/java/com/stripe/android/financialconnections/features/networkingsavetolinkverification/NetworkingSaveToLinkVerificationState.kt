package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import com.airbnb.mvrx.Async

/** The save-to-Link verification screen's state: b(), the code being confirmed; c(), the screen's payload. */
class NetworkingSaveToLinkVerificationState(private val confirmVerification: Any?, private val payload: Async<*>) {
    fun b(): Any? = confirmVerification

    fun c(): Async<*> = payload
}
