// Stands in for Compose's LayoutNode: one node of what a composition emits. The host view
// (ComposeView) shows each as a plain Android view.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

class LayoutNode {
    val children = ArrayList<LayoutNode>()
    var modifier: Modifier = Modifier
    /** The layout rule its children follow; [Row] lays them side by side, anything else stacks them. */
    var measurePolicy: Any? = null
    var text: CharSequence? = null
    var contentDescription: String? = null
    var onClick: (() -> Unit)? = null
    /** Set on text fields: called with the text typed. */
    var onValueChange: ((String) -> Unit)? = null
    var isImage = false
    /** Set on images: the filter they are drawn through (a tint). */
    var colorFilter: android.graphics.ColorFilter? = null
    /** Set on images: the picture loaded (a grey box without one). */
    var image: android.graphics.Bitmap? = null
    /** An Android view shown as it is in this node's place. */
    var view: android.view.View? = null
    var enabled = true
    /** Set on text fields: the action of the keyboard's enter key. */
    var imeAction: androidx.compose.ui.text.input.ImeAction? = null
    /** The owner it is attached to (the view that measures and lays it out), if any. */
    var owner: Any? = null
    var isPlaced = false
    /** Set while a child is measured ahead of time: measure requests from this node are ignored. */
    @JvmField var Y = false

    /** isAttached. */
    fun C(): Boolean = owner != null

    /** isPlaced. */
    fun D(): Boolean = isPlaced

    /** The children as Compose's tracked vector. */
    fun n(): MutableVectorWithMutationTracking<LayoutNode> =
        MutableVectorWithMutationTracking(q0.g_2<LayoutNode>().also { vector -> children.forEach(vector::b) })

    /** The parent node, or null at the root. */
    var parent: LayoutNode? = null

    /** The parent. */
    fun s(): LayoutNode? = parent

    /** The modifier nodes' chain: e is its head, d its tail. */
    val l0 = NodeChain()

    class NodeChain {
        var e: A0.l = A0.l()
        var d: A0.l? = null
    }

    object Row

    companion object {
        @JvmField
        val Constructor: () -> LayoutNode = ::LayoutNode
    }
}

/** Emits a node set up by [init], with [content] composed inside it. */
fun p0.v_2.emit(init: LayoutNode.() -> Unit, content: () -> Unit = {}) {
    startReusableNode()
    // Always creates a node, even when recomposing, whereas Compose's ComposeNode calls createNode
    // only while inserting and useNode otherwise.
    createNode(LayoutNode.Constructor)
    // Runs on every pass, whereas Compose's Updater applies a setter only when inserting or when
    // its value changed.
    currentNode.init()
    content()
    endNode()
}
