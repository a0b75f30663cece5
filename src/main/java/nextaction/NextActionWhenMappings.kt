/*
 * Built once when the object initializes, sized to the enum's value count; with three constants
 * the array would be [1, 2, 3].
 */
package nextaction

import com.stripe.android.model.StripeIntent.NextActionType

object NextActionWhenMappings {
    /** NextActionType ordinal → its branch (1-based, in declaration order). */
    @JvmField
    val `$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType` = NextActionType.values().map { it.ordinal + 1 }.toIntArray()
}
