/*
 * Screen helpers: a starting modifier, a dimension lookup converted from pixels to dp, and single
 * nodes standing in for a verification pane and a pressable item.
 */
package app.ui.kit

import androidx.compose.ui.node.emit

/** UI helpers as ThreeSlotComposeLambda calls them. */
object UiKit {
    /** The modifier screens start from (empty). */
    @JvmStatic
    fun baseModifier(): A0.m_2 = A0.m_2

    /** A dimension resource, in dp. */
    @JvmStatic
    fun loadResource(id: Int, composer: p0.v_2): Float {
        val resources = composer.consume(V0.M_2.b).resources
        // getDimension gives pixels, so dividing by density yields dp. For example, 48 px at
        // density 3.0 gives 16 dp.
        return resources.getDimension(id) / resources.displayMetrics.density
    }

    /** The networking link verification pane: the host shows a node in its place. */
    @JvmStatic
    fun networkingLinkVerificationContent(
        state: com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState,
        payload: app.feature.verification.VerificationPayload,
        actions: app.feature.actions.ScreenActions,
        composer: p0.v_2,
        changed: Int,
    ) = composer.emit({})

    /** An item titled [title]; a press runs [onClick]. */
    @JvmStatic
    fun itemContent(item: app.data.item.ItemModel, title: String, onClick: () -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            // Only title reaches the node's text. A press calls onClick with no arguments.
            text = title
            this.onClick = { onClick() }
        })
}
