/*
 * Closes the Google Pay screen with the launch result, handed back as the activity's OK result.
 */
package com.stripe.android.googlepaylauncher

import android.app.Activity
import com.stripe.android.finishWithResult
import googlepay.GooglePayLaunchResult

/** The Google Pay payment screen; it closes with the launch's result. */
open class GooglePayLauncherActivity : Activity() {
    fun v(result: GooglePayLaunchResult) = finishWithResult(result)
}
