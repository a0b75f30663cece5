package com.stripe.android.financialconnections.model

/** A payment account linked to a session. */
class LinkAccountSessionPaymentAccount {
    /** How microdeposits are verified; only passed on. */
    class MicrodepositVerificationMethod
}
