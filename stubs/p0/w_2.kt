// Stands in for Compose runtime helpers the files call through p0.w_2 (Updater.set,
// updateChangedFlags, the slot table's isNode).
package p0

object w_2 {
    /** Updater.set: applies [setter] to the node being emitted. */
    @JvmStatic
    fun Q(setter: Any, value: Any?, composer: v_2) {
        @Suppress("UNCHECKED_CAST")
        (setter as (Any?, Any?) -> Any?).invoke(composer.currentNode, value)
    }

    /** updateChangedFlags: the stand-in never skips, so the flags pass as they are. */
    @JvmStatic
    fun T(flags: Int): Int = flags

    /** isNode: whether the group at [address] of [groups] (a C0_2 table) holds a node. */
    @JvmStatic
    fun o(groups: IntArray, address: Int): Boolean = (groups[address * C0_2.GROUP_FIELDS] and C0_2.NODE_FLAG) != 0

    /** collectAsState of a StateFlow: a State reading the flow's current value. */
    @JvmStatic
    fun x(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: v_2): P0_2<Any?> = P0_2 { flow.value }
}
