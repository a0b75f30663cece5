// Stands in for the Compose runtime's change-list plumbing as ComposeLambda reaches it: the
// applier that walks the node tree, the manager of remembered values' side effects, and the slot
// writer with its anchors.
package runtime

fun interface Applier {
    /** Moves into [node], the child of the current node. */
    fun down(node: Any?)
}

class RememberManager {
    val sideEffects: MutableList<() -> Unit> = ArrayList()
}

class Anchor(val location: Int)

class SlotWriter {
    /** The groups started so far, by index. */
    val started = LinkedHashSet<Int>()

    /**
     * Negative locations, counted from the end in Compose, pass through unchanged.
     */
    fun anchorIndex(anchor: Anchor): Int = anchor.location

    fun ensureStarted(index: Int) {
        started += index
    }
}
