/*
 * Looks up a layout node's owner and throws IllegalStateException when the node has none.
 */
package app.owner

import androidx.compose.ui.node.LayoutNode

object NodeUtils {
    /** The owner [node] is attached to. */
    fun requireOwner(node: LayoutNode): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
