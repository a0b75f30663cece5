// Stands in for Compose's DepthSortedSet of layout nodes (with its comparator) and the lazy map
// of node depths.
package nodes

import androidx.compose.ui.node.a_2
import java.util.TreeSet

/** Orders nodes by identity hash (kind 1); equal nodes are the same node. */
class NodeComparator(private val kind: Int) : Comparator<a_2> {
    override fun compare(a: a_2, b: a_2): Int =
        compareValues(System.identityHashCode(a), System.identityHashCode(b)).takeIf { it != 0 || a === b } ?: 1
}

class SortedNodeSet(comparator: NodeComparator) {
    private val set = TreeSet(comparator)

    /**
     * There is no attach check here; Compose's DepthSortedSet throws when given a detached node.
     */
    fun add(node: a_2) {
        set.add(node)
    }

    fun remove(node: a_2): Boolean = set.remove(node)
    fun contains(node: a_2): Boolean = set.contains(node)
    fun isEmpty(): Boolean = set.isEmpty()
    override fun toString(): String = set.toString()
}

object MapInitializer {
    @JvmField
    val DEFAULT: () -> MutableMap<a_2, Int> = { LinkedHashMap() }
}
