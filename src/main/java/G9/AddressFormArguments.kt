package G9

import android.content.Context

/**
 * An address form's arguments: the field repository, the starting values, the merchant name and the
 * context; the others are passed on.
 */
class AddressFormArguments(
    @JvmField val fieldsSource: K9.AddressFieldsSource,
    @JvmField val startingValues: Map<*, *>?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Boolean,
    @JvmField val merchantName: String?,
    @JvmField val context: Context,
    @JvmField val h: B9.b_2,
)
