package app.addresselement

import androidx.compose.ui.node.emit

/** Closes the address element with a result. */
class AddressNavigator {
    var result: Any? = null
        private set

    fun dismiss(result: Any?) {
        this.result = result
    }
}

/** Builds the address element's graph on first use and keeps it. */
class ComponentHolder(private val create: () -> AddressElementComponent) {
    private var component: AddressElementComponent? = null

    fun getValue(): AddressElementComponent = component ?: create().also { component = it }
}

/** What the address element's graph gives: its navigator. */
class AddressElementComponent(val navigator: AddressNavigator)

/** Kind 1: the address element's content, the screen on top of its navigator's back stack. */
class AddressContentLambda(
    private val navigator: app.navigation.Navigator,
    private val activity: com.stripe.android.paymentsheet.addresselement.AddressElementActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as p0.v_2).emit({ text = navigator.controller.backStack.lastOrNull()?.route })
        return Unit
    }
}
