// Stands in for Compose's ComposeUiNode setters under the names StripeImageLayout uses: U0.j_2's.
package nodes

object NodeSetters {
    val factory = U0.j_2.b
    val setMeasurePolicy = U0.j_2.e
    val setLocals = U0.j_2.d
    val setKeyHash = U0.j_2.f
}
