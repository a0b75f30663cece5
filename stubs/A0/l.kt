// Stands in for Compose's Modifier.Node: one node of a layout node's modifier chain, linked to the
// next by f, with the heads of its layout node's children's chains and the composition locals it
// reads.
package A0

open class l {
    /** Kinds of this node (0x400: a focus target). */
    @JvmField var c = 0
    /** Kinds of this node and every node after it, down the tree. */
    @JvmField var d = 0
    /** The next node in the chain (or, for a delegate, the next delegate). */
    @JvmField var f: l? = null
    /** Whether the node is attached to a layout. */
    @JvmField var Z_3 = false
    /** The node that owns this one: itself, or the node delegating to it. */
    @JvmField var a_3: l = this
    /** The first node of each child layout node's chain. */
    @JvmField val children = ArrayList<l>()
    /** Composition locals (and modifier locals) provided where the node is attached. */
    @JvmField val locals = HashMap<Any, Any?>()
    /** The node before this one in the chain (toward the layout node's head). */
    @JvmField var e: l? = null
    /** The layout node whose chain holds this node. */
    @JvmField var layoutNode: androidx.compose.ui.node.LayoutNode? = null

    /** onDetach. */
    open fun A0() {}
}
