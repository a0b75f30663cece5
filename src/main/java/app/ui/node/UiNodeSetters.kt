/*
 * Typed aliases and fields that re-export U0.j_2's node constructor and setters, so slot lambdas
 * can refer to them by readable names.
 */
package app.ui.node

typealias NodeConstructor = () -> androidx.compose.ui.node.LayoutNode

typealias KeyHashSetter = (Any?, Any?) -> Unit

/** The ComposeUiNode setters under the names the slot lambdas use (the same objects as U0.j_2). */
object UiNodeSetters {
    @JvmField val CONSTRUCTOR: NodeConstructor = U0.j_2.b
    @JvmField val SET_POLICY = U0.j_2.e
    @JvmField val SET_LOCALS = U0.j_2.d
    @JvmField val SET_KEY_HASH: KeyHashSetter = U0.j_2.f
}
