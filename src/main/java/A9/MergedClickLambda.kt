/*
 * A no-argument action whose effect depends on kind. Only kind 9 does anything, by casting
 * receiver to K9.AddressType.
 */
package A9

/**
 * Merged click lambdas on [receiver]. Kind 9, a field's trailing icon, opens the autocomplete of the
 * address type (K9.AddressType). onCancel() runs the lambda as a cancel action.
 */
class MergedClickLambda(private val receiver: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any other kind returns without acting.
        if (kind == 9) (receiver as K9.AddressType).openAutocomplete()
    }

    fun onCancel() = invoke()
}
