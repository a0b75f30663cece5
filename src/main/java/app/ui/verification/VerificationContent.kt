/*
 * The verification text becomes one text node. The summary becomes a separate node that carries
 * only the caller's modifier.
 */
package app.ui.verification

import androidx.compose.ui.node.emit
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod

/** The microdeposit verification screen's pieces: its text and a summary (a node in its place). */
object VerificationContent {
    @JvmStatic
    fun verificationText(text: String, method: MicrodepositVerificationMethod, composer: p0.v_2, changed: Int) =
        composer.emit({ this.text = text })

    @JvmStatic
    fun summary(summary: app.model.summary.SummaryModel, modifier: A0.m_2, composer: p0.v_2, changed: Int) =
        composer.emit({ this.modifier = modifier })
}
