// Stands in for Compose's SlotWriter (obfuscated p0.C0_2): the slot table's groups [b] (GROUP_FIELDS
// ints each: flags, then the index of the slot holding the group's node) and slots [c]. It keeps no
// gap, so indices and addresses are the same.
package p0

class C0_2(@JvmField val b: IntArray, @JvmField val c: Array<Any?>) {
    /** anchorIndex: the group the anchor marks. */
    fun c(anchor: d_2): Int = anchor.a

    /** groupIndexToAddress. */
    fun o(index: Int): Int = index

    /** nodeIndex: the slot holding the node of the group at [address]. */
    fun g(groups: IntArray, address: Int): Int = groups[address * GROUP_FIELDS + 1]

    /** dataIndexToDataAddress. */
    fun h(index: Int): Int = index

    companion object {
        const val GROUP_FIELDS = 2
        const val NODE_FLAG = 1
    }
}
