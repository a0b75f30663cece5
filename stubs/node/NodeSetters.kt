// Stands in for Compose's ComposeUiNode setters under the names MiscHelpers uses (the U0.j_2 ones).
package node

object NodeSetters {
    @JvmField val CONSTRUCTOR = U0.j_2.b
    @JvmField val SET_MEASURE_POLICY = U0.j_2.e
    @JvmField val SET_LOCALS = U0.j_2.d
    @JvmField val SET_KEY_HASH = U0.j_2.f
}
