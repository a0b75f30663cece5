/*
 * Holds two composable lambdas as static fields, built once when the object is first used.
 */
package app.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import app.main.R

/** The mandate screen's composable lambdas: the close button's icon (a) and the continue button's text (b). */
object MandateScreenLambdas {
    /**
     * Built with -1 as its first argument; the icon's description comes from
     * R.string.sepa_mandate_close.
     */
    @JvmField
    val a: w0.a_2 = k.b_2.i(-1, { composer: p0.v_2, _: Int ->
        j0.v0_2.b(Icons.Filled.Close, s4.g_2.I(R.string.sepa_mandate_close, composer), null, 0L, composer, 0, 4)
    }, false)

    /**
     * Built with -2; the lambda ignores its first parameter, and the text comes from
     * R.string.sepa_mandate_continue.
     */
    @JvmField
    val b: w0.a_2 = k.b_2.i(-2, { _: Any?, composer: p0.v_2, _: Int ->
        j0.h2_2.b(
            s4.g_2.I(R.string.sepa_mandate_continue, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            null, null, composer, 0, 0, 2
        )
    }, false)
}
