// Stands in for Compose's rememberBoxMeasurePolicy under the name StripeImageLayout uses: Z.q_2.c.
package boxlayout

object BoxPolicies {
    fun rememberMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagate: Boolean, composer: p0.v_2): Any =
        Z.q_2.c(alignment, propagate, composer)
}
