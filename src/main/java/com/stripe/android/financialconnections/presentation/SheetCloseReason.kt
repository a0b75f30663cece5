/*
 * Gives one shared value for closing by the user; the private constructor allows no others.
 */
package com.stripe.android.financialconnections.presentation

/** Why the sheet closes; [ClosedByUser]: the user closed it, with no result. */
class SheetCloseReason private constructor() {
    companion object {
        @JvmField
        val ClosedByUser = SheetCloseReason()
    }
}
