// Compose's ComposeUiNode setters under the names ComposeLambda uses (the same objects as U0.j_2).
package node

object NodeOps {
    @JvmField val factory = U0.j_2.b
    @JvmField val setMeasurePolicy = U0.j_2.e
    @JvmField val setLocalMap = U0.j_2.d
    @JvmField val setKeyHash = U0.j_2.f
}
