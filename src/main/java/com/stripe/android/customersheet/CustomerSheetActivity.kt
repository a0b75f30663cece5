package com.stripe.android.customersheet

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.sheet.SheetViewModel

class CustomerSheetActivity : Activity(), ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    /** The sheet's view model, one per activity. */
    fun v(): SheetViewModel = ViewModelProvider(this)[SheetViewModel::class.java]
}
