/*
 * slotNodes starts empty; as a HashMap it also accepts null as a slot id.
 */
package app.layout

import androidx.compose.ui.node.LayoutNode

/** The nodes composed ahead of time under [root], by slot id. */
class SlotState(val root: LayoutNode) {
    val slotNodes = HashMap<Any?, LayoutNode>()
}
