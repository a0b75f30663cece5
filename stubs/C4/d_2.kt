// Stands in for helpers R8 merged under C4.d_2: CameraX's Logger (b0 isDebugEnabled, S debug, T error),
// Compose foundation's border (N; the host draws no borders) and the US bank account form (C).
package C4

import android.util.Log
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object d_2 {
    @JvmStatic
    fun b0(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun S(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun T(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun N(modifier: Modifier, border: D.e_2.BorderStroke, shape: Any): Modifier = modifier

    /** The US bank account form: the host shows a text node in its place. */
    @JvmStatic
    fun C(formArguments: b9.PaymentMethodFormArguments?, usBankAccountFormArguments: c9.UsBankAccountFormArguments?, modifier: Modifier, composer: p0.v_2, changed: Int) =
        composer.emit({
            text = "US bank account"
            this.modifier = modifier
        })
}
