// Stands in for Compose's Updater.set under the name StripeImageLayout uses: p0.w_2.Q.
package composition

object ComposerUpdates {
    fun set(setter: Any, value: Any?, composer: p0.v_2) = p0.w_2.Q(setter, value, composer)
}
