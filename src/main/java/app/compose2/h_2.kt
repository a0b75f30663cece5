/*
 * A two-argument body that emits one padded row node and runs a_2.b inside it. It passes Z.Y_2.a
 * as the row scope and 6 as the change flags.
 */
package app.compose2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit

/** Kind 1: the Pay-with-Link button's body, a padded button row holding a_2.b's "Pay with" content. */
class h_2(private val uiState: state.UiState, private val enabled: Boolean, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as p0.v_2
        // No click handler reaches this body (PayWithLinkButton takes none), so the row is not clickable.
        c.emit({
            modifier = LinkDefaults.buttonPadding
            measurePolicy = LayoutNode.Row
        }) { a_2.b.invoke(Z.Y_2.a, c, 6) }
        return Unit
    }
}
