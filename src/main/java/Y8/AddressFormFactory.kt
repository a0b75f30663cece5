/*
 * Holds the inputs for an address form: a Component with the context and two providers, plus a
 * layout, starting values, scope and merchant name that are assigned after construction.
 */
package Y8

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds an address form from the graph, the layout, the starting values, the scope and the merchant name. */
class AddressFormFactory(@JvmField val component: Component) {
    @JvmField var layout: app.iban.FormLayout? = null
    @JvmField var startingValues: Map<*, *>? = null
    /**
     * scope and merchantName must be assigned before they are read; reading either one while it is
     * unset throws.
     */
    lateinit var scope: CoroutineScope
    lateinit var merchantName: String

    /** The graph: the context, the work context and the resources. */
    class Component(
        @JvmField val context: Context,
        @JvmField val workContext: Provider<CoroutineContext>,
        @JvmField val resources: Provider<Resources>,
    )
}
