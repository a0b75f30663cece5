package com.stripe.android.financialconnections.features.partnerauth

/** The partner-auth screens' state: e(), what the bottom sheet shows (null when it is closed). */
class SharedPartnerAuthState(private val sheetContent: Any?) {
    fun e(): Any? = sheetContent
}
