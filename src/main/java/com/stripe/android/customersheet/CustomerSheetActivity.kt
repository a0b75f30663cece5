/*
 * Hosts the customer sheet in a Compose view, whose screen renders from the sheet view model's
 * state after any payment method codes from the intent are copied into that state.
 */
package com.stripe.android.customersheet

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.selmenix.ComposeScreenContent
import app.sheet.SheetViewModel

/** Shows the customer sheet's screen; the Intent extra "methods" gives its payment method codes. */
class CustomerSheetActivity : Activity(), ViewModelStoreOwner {
    /**
     * Its own store lets ViewModelProvider(this) return the same SheetViewModel on every v() call.
     */
    override val viewModelStore = ViewModelStore()

    /** The sheet's view model, one per activity. */
    fun v(): SheetViewModel = ViewModelProvider(this)[SheetViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the content is set, so the first composition already sees the codes; without
        // the extra, the state stays as it was.
        intent.getStringArrayExtra("methods")?.let { v().viewState.value = v().viewState.value.copy(paymentMethodCodes = it.toList()) }
        setContentView(ComposeView(this).apply {
            setContent { composer, _ -> ComposeScreenContent(6, this@CustomerSheetActivity, p0.w_2.x(v().viewState, composer)).invoke(composer, 0) }
        })
    }
}
