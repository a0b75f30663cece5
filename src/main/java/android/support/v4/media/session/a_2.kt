/*
 * Draws two payment sheet pieces as emitted nodes: a row of selectable payment methods, and the
 * save-to-Link code entry screen. Both are static companion functions that take the composer and
 * the change flags last.
 */
package android.support.v4.media.session

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.bumptech.glide.Widgets

/** Material's CornerTreatment (R8 placed it under this name), and its companion the payment method selector. */
open class a_2 {
    companion object {
    /** One clickable item per method, in a row, showing its code; a click selects the method when [enabled]. */
    @JvmStatic
    fun h(
        methods: List<Any?>,
        selectedIndex: Int,
        enabled: Boolean,
        onItemSelected: (Any?) -> Unit,
        helper: P9.u_2,
        modifier: A0.m_2,
        composer: p0.v_2,
        changed: Int,
    ) = composer.emit({
        measurePolicy = LayoutNode.Row
        this.modifier = modifier
    }) {
        for (method in methods) {
            // When the row is disabled, onClick stays unset, so the items show but ignore taps.
            // Each item is cast to SupportedPaymentMethod, so any other element throws
            // ClassCastException.
            composer.emit({ if (enabled) onClick = { onItemSelected(method) } }) { composer.emit({ text = (method as H9.SupportedPaymentMethod).code }) }
        }
    }

    /**
     * The save-to-Link verification screen: where the code went, the code field over the payload's
     * controller (focused; typed unless [confirmVerification] is loading, showing its failure), and a
     * "Not now" button that calls [onSkip].
     */
    @JvmStatic
    fun m(confirmVerification: Async<*>, scrollState: W.D0_2, payload: X7.SaveToLinkVerificationState, onSkip: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = "Enter the code sent to ${payload.email}" })
            // remember keeps one focus requester across recompositions, so the effect and the
            // field share the same instance.
            val focusRequester = remember { D0.q_2() }
            // Keyed on Unit, this block runs once when the screen enters the composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { focusRequester.a() }
            // The field is editable unless verification is Loading; a Fail passes its error, and
            // any other state passes null.
            Widgets.otpField(focusRequester, payload.otpController, confirmVerification !is Loading, (confirmVerification as? Fail)?.error, composer, 0)
            composer.emit({ onClick = { onSkip.invoke() } }) { composer.emit({ text = "Not now" }) }
        }
}
}
