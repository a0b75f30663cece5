package P9

import android.content.Context

/** Helps the payment method selector lay out its items; built once from the application context. */
class u_2(@JvmField val context: Context, @JvmField val flags: Int)
