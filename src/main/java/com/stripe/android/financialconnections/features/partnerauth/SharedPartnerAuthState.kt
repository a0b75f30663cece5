package com.stripe.android.financialconnections.features.partnerauth

/** The partner-auth screens' state: its payload, and what the bottom sheet shows (null when it is closed). */
class SharedPartnerAuthState @JvmOverloads constructor(val sheetContent: Any?, val payload: Any? = null)
