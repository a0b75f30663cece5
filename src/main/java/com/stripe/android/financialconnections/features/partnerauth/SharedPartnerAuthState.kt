package com.stripe.android.financialconnections.features.partnerauth

/** The partner-auth screens' state: d() is its payload; e(), what the bottom sheet shows (null when it is closed). */
class SharedPartnerAuthState @JvmOverloads constructor(private val sheetContent: Any?, private val payload: Any? = null) {
    fun d(): Any? = payload

    fun e(): Any? = sheetContent
}
