// Stands in for Compose UI's node helpers (DelegatableNode traversal and currentValueOf).
package U0

import A0.l
import q0.g_2 as MutableVector

object g_2 {
    /** Pushes the heads of [node]'s child layout nodes, the first child last so it is popped first. */
    @JvmStatic
    fun b(vector: MutableVector<l>, node: l) {
        for (i in node.children.indices.reversed()) vector.b(node.children[i])
    }

    /** Pops the last node, or null when there is none. */
    @JvmStatic
    fun f(vector: MutableVector<l>?): l? = if (vector == null || vector.j()) null else vector.m(vector.c - 1)

    /** currentValueOf: the value provided to [node], or the local's default. */
    @JvmStatic
    fun p(node: l, local: p0.l0<*>): Any? = if (node.locals.containsKey(local)) node.locals[local] else local.defaultValue()

    /** requireLayoutNode: the layout node whose chain holds [node]. */
    @JvmStatic
    fun w(node: A0.l): androidx.compose.ui.node.LayoutNode? = node.a_3.layoutNode

    /** observeReads: runs [block] (the stand-in tracks no reads). */
    @JvmStatic
    fun u(node: l, block: () -> Any?) {
        block()
    }
}
