// Stands in for Compose's ComposeUiNode setters (obfuscated U0.j_2): the node constructor and what
// Updater.set applies to the node being emitted.
package U0

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

object j_2 {
    @JvmField
    val b: () -> LayoutNode = LayoutNode.Constructor

    @JvmField
    val e: (Any?, Any?) -> Unit = { node, policy -> (node as LayoutNode).measurePolicy = policy }

    /** Sets the composition locals: the stand-in's nodes don't read them. */
    @JvmField
    val d: (Any?, Any?) -> Unit = { _, _ -> }

    /** Sets the composite key hash: the stand-in's nodes don't read it. */
    @JvmField
    val f: (Any?, Any?) -> Unit = { _, _ -> }

    @JvmField
    val c: (Any?, Any?) -> Unit = { node, modifier -> (node as LayoutNode).modifier = modifier as Modifier }
}
