/*
 * Wires the address element's navigation. The content lambda builds the nav graph once on the
 * controller, then draws whichever destination is on top of the back stack. AddressNavigator ends
 * the activity with a result, and ComponentHolder creates the graph component lazily.
 */
package app.addresselement

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult

/** Closes the address element with a result: [activity] finishes with it. */
class AddressNavigator(private val activity: Activity) {
    fun dismiss(result: AddressLauncherResult) {
        // The result travels in the extra_activity_result intent extra, so callers must read it
        // under that key.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("extra_activity_result", result))
        activity.finish()
    }
}

/** Builds the address element's graph on first use and keeps it. */
class ComponentHolder(private val create: () -> AddressElementComponent) {
    private var component: AddressElementComponent? = null

    /**
     * create runs only on a call that finds no stored component; after that, calls return the same
     * instance.
     */
    fun getValue(): AddressElementComponent = component ?: create().also { component = it }
}

/** What the address element's graph gives: its navigator. */
class AddressElementComponent(val navigator: AddressNavigator)

/**
 * Kind 1: the address element's content, a NavHost of the graph LambdaAction kind 22 builds (starting at the
 * address input): it shows the destination content of the entry on top of [navigator]'s back stack.
 */
class AddressContentLambda(
    private val navigator: app.navigation.Navigator,
    private val activity: com.stripe.android.paymentsheet.addresselement.AddressElementActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val controller = navigator.controller
        // Only the first invocation sets the graph, so recompositions keep the existing graph and
        // back stack.
        if (controller.graph == null) {
            val provider = NavigatorProvider().apply { addNavigator(NavGraphNavigator(this)) }
            controller.graph = NavGraphBuilder(provider, "InputAddress", null).apply { app.iban.LambdaAction(activity, 22).invoke(this) }.build()
        }
        composer as p0.v_2
        // The destination's content is cast and invoked with this entry; a destination of any
        // other type throws ClassCastException.
        val entry = p0.w_2.x(controller.currentBackStackEntry, composer).value as s2.j_2
        // Each entry's content keeps its own remembered values.
        composer.startMovableGroup(0, entry)
        ((entry.destination as k0.a_2.Destination).content as w0.a_2).F(null, entry, composer, 0)
        composer.endReplaceableGroup()
        return Unit
    }
}
