/*
 * Ends an activity with a serializable result.
 */
package com.stripe.android

import android.app.Activity
import android.content.Intent

/** Closes the screen, handing back [result] as RESULT_OK under "extra_activity_result". */
fun Activity.finishWithResult(result: java.io.Serializable) {
    // The result is set before finish so that the caller receives it.
    setResult(Activity.RESULT_OK, Intent().putExtra("extra_activity_result", result))
    finish()
}
