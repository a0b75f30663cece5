/*
 * Wraps clearing the link account picker's selection as a suspend function for a coroutine
 * launcher.
 */
package com.stripe.android.financialconnections.features.linkaccountpicker

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Starts over: drops the selected account and the request that connected it. */
class StartOver(private val viewModel: LinkAccountPickerViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Clearing needs nothing from the coroutine scope passed in.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearSelection()
}
