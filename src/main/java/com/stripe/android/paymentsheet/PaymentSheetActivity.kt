/*
 * Hands the sheet's result back as an OK result carried in an Intent extra.
 */
package com.stripe.android.paymentsheet

import android.app.Activity
import android.content.Intent

/** The payment sheet's screen; x hands its result back to the caller under "extra_activity_result". */
class PaymentSheetActivity : Activity() {
    /**
     * setResult alone does not close the screen.
     */
    fun x(result: S8.PaymentSheetResult) = setResult(RESULT_OK, Intent().putExtra("extra_activity_result", result))
}
