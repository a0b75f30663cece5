/*
 * Holds a country field's chosen code, error text and error flag, each changed only through its
 * own setter.
 */
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout

/** A country field: the layout of its dropdown items (m1), the country code chosen and the error shown. */
class CountryTextInputLayout(context: Context) : LinearLayout(context) {
    @JvmField var m1: Int = android.R.layout.simple_list_item_1
    var selectedCountryCode: Any? = null
        private set
    var error: CharSequence? = null
        private set
    var isErrorEnabled = false
        private set

    fun `setSelectedCountryCode$payments_core_release`(code: Any?) {
        selectedCountryCode = code
    }

    /**
     * Only stores the message; isErrorEnabled is set separately, so one can be set without the
     * other.
     */
    fun setError(message: CharSequence?) {
        error = message
    }

    fun setErrorEnabled(enabled: Boolean) {
        isErrorEnabled = enabled
    }
}
