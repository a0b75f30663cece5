/*
 * Lets outside code reduce the account picker's state and log debug messages under a fixed tag.
 */
package com.stripe.android.financialconnections.features.accountpicker

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class AccountPickerViewModel(initialState: AccountPickerState, scope: CoroutineScope) :
    R2.N_2<AccountPickerState>(initialState, scope) {
    /** setState(reducer). */
    fun d(reducer: (AccountPickerState) -> AccountPickerState) = setState { reducer(this) }

    /** Its logger. */
    @JvmField val j = Logger()

    class Logger {
        fun a(message: String, error: Throwable?) {
            // The throwable may be null, and Log.d then logs only the message.
            Log.d("AccountPicker", message, error)
        }
    }
}
