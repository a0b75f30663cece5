/*
 * Declares the one call that measures and lays out a node, with the constraints packed into a
 * Long.
 */
package app.platform

import androidx.compose.ui.node.LayoutNode

/** The view that owns a tree of layout nodes. */
interface ViewOwner {
    fun measureAndLayout(node: LayoutNode, constraints: Long)
}
