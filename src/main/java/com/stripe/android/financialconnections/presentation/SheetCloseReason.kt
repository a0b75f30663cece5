package com.stripe.android.financialconnections.presentation

/** Why the sheet closes; [a]: the user closed it, with no result. */
class SheetCloseReason private constructor() {
    companion object {
        @JvmField
        val a = SheetCloseReason()
    }
}
