package G9

import android.content.Context

/**
 * An address form's arguments: a the field repository, b the starting values, f the merchant name,
 * g the context; the others are passed on.
 */
class AddressFormArguments(
    @JvmField val a: K9.AddressFieldsSource,
    @JvmField val b: Map<*, *>?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Boolean,
    @JvmField val f: String?,
    @JvmField val g: Context,
    @JvmField val h: B9.b_2,
)
