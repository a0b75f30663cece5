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

/**
 * Kind 1: the address element's content, the screen on top of its navigator's back stack, which
 * starts at the address input.
 */
class AddressContentLambda(
    private val navigator: app.navigation.Navigator,
    private val activity: com.stripe.android.paymentsheet.addresselement.AddressElementActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val backStack = navigator.controller.backStack
        if (backStack.isEmpty()) backStack.add(s2.j_2("InputAddress"))
        (composer as p0.v_2).emit({ text = backStack.last().route })
        return Unit
    }
}
