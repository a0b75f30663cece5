package android.support.v4.media.session

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit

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
            composer.emit({ if (enabled) onClick = { onItemSelected(method) } }) { composer.emit({ text = (method as H9.c_2).a }) }
        }
    }

    /** The save-to-Link verification screen: where the code went, and a "Not now" button that calls [onSkip]. */
    @JvmStatic
    fun m(confirmVerification: Any?, scrollState: W.D0_2, payload: X7.h_2, onSkip: Function0<*>, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = "Enter the code sent to ${payload.email}" })
            composer.emit({ onClick = { onSkip.invoke() } }) { composer.emit({ text = "Not now" }) }
        }
}
}
