package com.stripe.android.financialconnections.features.partnerauth

/** The partner auth panes' state: d() is its payload. */
class SharedPartnerAuthState(private val payload: Any) {
    fun d(): Any = payload
}
