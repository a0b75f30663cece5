package Y8

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Builds an address form: a the graph, b the layout, c the starting values, d the scope, e the merchant name. */
class AddressFormFactory(@JvmField val a: Component) {
    @JvmField var b: app.iban.FormLayout? = null
    @JvmField var c: Map<*, *>? = null
    lateinit var d: CoroutineScope
    lateinit var e: String

    /** The graph: b the context, h the work context, o the resources. */
    class Component(
        @JvmField val b: Context,
        @JvmField val h: Provider<CoroutineContext>,
        @JvmField val o: Provider<Resources>,
    )
}
