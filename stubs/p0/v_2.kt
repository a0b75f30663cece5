// Stands in for Compose's Composer (androidx.compose.runtime.Composer; the files also call it p0.v_2
// with obfuscated members). It runs every composable body (it never skips), keeps remembered values
// by their position in keyed groups between recompositions, and builds a fresh tree of nodes on
// each pass.
package p0

import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class v_2 internal constructor(
    private val slots: MutableMap<String, Any?>,
    root: LayoutNode,
    private val locals: Map<l0<*>, Any?>,
) {
    private class Group(val path: String) {
        var slot = 0
        val seen = HashMap<Int, Int>()
    }

    private val groups = arrayListOf(Group(""))
    private val nodes = arrayListOf(root)
    private var lastSlot = ""

    /** Where effects of this composition run; the host view gives its own. */
    var effectScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    /** Slots read in this pass, in the order they were read; the others belong to groups that are gone. */
    internal val visited = LinkedHashSet<String>()

    /** The node that emitted content goes into. */
    val currentNode: LayoutNode get() = nodes.last()

    // Groups: each key opens a path of its own, so a branch that changes gets fresh slots.
    fun startReplaceableGroup(key: Int) {
        val parent = groups.last()
        val occurrence = parent.seen.merge(key, 1, Int::plus)
        groups.add(Group("${parent.path}/$key.$occurrence"))
    }

    fun endReplaceableGroup() {
        check(groups.size > 1) { "endReplaceableGroup without a group" }
        groups.removeAt(groups.size - 1)
    }

    /**
     * Always false in this stub, unlike Compose, where skipping is true when a restartable call's
     * inputs are unchanged and its body may be passed over.
     */
    val skipping: Boolean get() = false

    /**
     * Does nothing in this stub, while Compose's skipToGroupEnd moves past the rest of the current
     * group's content.
     */
    fun skipToGroupEnd() {}

    // Slots.
    private fun nextSlot(): String {
        val group = groups.last()
        lastSlot = group.path + ":" + group.slot++
        visited += lastSlot
        return lastSlot
    }

    fun rememberedValue(): Any? {
        val key = nextSlot()
        return if (slots.containsKey(key)) slots[key] else k_2.a
    }

    fun updateRememberedValue(value: Any?) {
        slots[lastSlot] = value
    }

    /** True when [value] differs from the one this slot held in the last pass (or on the first). */
    fun changed(value: Any?): Boolean {
        val key = nextSlot()
        val differs = !slots.containsKey(key) || slots[key] != value
        slots[key] = value
        return differs
    }

    // Nodes: every pass inserts its nodes anew.
    val inserting: Boolean get() = true

    fun startReusableNode() {}

    fun createNode(factory: Any) {
        @Suppress("UNCHECKED_CAST")
        val node = (factory as () -> Any?).invoke() as LayoutNode
        currentNode.children += node
        nodes.add(node)
    }

    /**
     * Empty in this stub, whereas Compose's useNode takes up the node kept from the last pass;
     * here every pass creates its nodes anew.
     */
    fun useNode() {}

    fun endNode() {
        check(nodes.size > 1) { "endNode without a node" }
        nodes.removeAt(nodes.size - 1)
    }

    /**
     * Hashes the group path string, so its values differ from the compound key hash Compose folds
     * together from the group keys.
     */
    val compoundKeyHash: Int get() = groups.last().path.hashCode()

    /** currentCompositeKeyHash: the key of the call at this position (it takes a slot), so sibling calls differ. */
    fun positionKeyHash(): Int = nextSlot().hashCode()

    val currentCompositionLocalMap: Map<l0<*>, Any?> get() = locals

    @Suppress("UNCHECKED_CAST")
    fun <T> consume(local: l0<T>): T {
        val scope = provided.lastOrNull { it.containsKey(local) } ?: locals
        return (if (scope.containsKey(local)) scope[local] else local.defaultValue()) as T
    }

    // The obfuscated names of the same members.
    fun B(): Boolean = skipping
    fun T() = skipToGroupEnd()
    fun Z(key: Int) = startReplaceableGroup(key)
    /** Ends a node when [isNode], else a group. */
    fun t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
    fun f(value: Any?): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun D(): Any? = rememberedValue()
    fun l0(value: Any?) = updateRememberedValue(value)
    fun l(local: l0<*>): Any? = consume(local)
    val N: Int get() = compoundKeyHash
    fun o(): Map<l0<*>, Any?> = currentCompositionLocalMap
    val M: Boolean get() = inserting
    fun c0() = startReusableNode()
    fun n(factory: Any) = createNode(factory)
    fun n0() = useNode()

    // Restart groups, defaults, movable groups and the other changed() forms.
    fun startRestartGroup(key: Int) = startReplaceableGroup(key)

    /** Ends the restart group. Its scope takes the block that would run it again; the host recomposes whole views instead. */
    fun endRestartGroup(): n0_2? {
        endReplaceableGroup()
        // Gives a new scope with no block or owner every time, unlike Compose, which gives null
        // when the group read no state and otherwise the group's own recompose scope.
        return n0_2()
    }

    fun startDefaults() {}

    fun endDefaults() {}

    /** Nothing is skipped, so defaulted parameters are always worked out again. */
    val defaultsInvalid: Boolean get() = !skipping

    /** A group keyed by [dataKey] as well, so remembered values move with their data. */
    fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceableGroup(31 * key + dataKey.hashCode())

    /** Like [changed], by identity. */
    fun changedInstance(value: Any?): Boolean {
        val key = nextSlot()
        val differs = !slots.containsKey(key) || slots[key] !== value
        slots[key] = value
        return differs
    }

    fun a0(key: Int) = startRestartGroup(key)
    fun v(): n0_2? = endRestartGroup()
    fun V() = startDefaults()
    fun u() = endDefaults()
    fun A(): Boolean = defaultsInvalid
    fun X(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
    fun g(value: Boolean): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)

    private val provided = ArrayList<Map<l0<*>, Any?>>()

    /** CompositionLocalProvider: inside [content], [consume] gives the values of [values]. */
    fun provide(values: Array<out m0_2<*>>, content: () -> Unit) {
        provided += values.associate { it.compositionLocal to it.value }
        try {
            content()
        } finally {
            provided.removeAt(provided.lastIndex)
        }
    }

    /** startReusableGroup(key, dataKey): a group keyed by [dataKey]. */
    fun b0(dataKey: Any?) = startMovableGroup(207, dataKey)

    /** deactivateToEndGroup: the group's slots go unread, so the host forgets them. */
    fun p(changed: Boolean) {}

    /** endReusableGroup. */
    fun w() = endReplaceableGroup()

    fun isSkipping(): Boolean = skipping
    fun endGroup(isNode: Boolean) = t(isNode)
    fun currentLocalMap(): Map<l0<*>, Any?> = currentCompositionLocalMap
    fun canSkip(): Boolean = skipping
    fun skipGroup() = skipToGroupEnd()
    fun startGroup(key: Int) = startReplaceableGroup(key)
    fun startInlineGroup(key: Int) = startReplaceableGroup(key)
    fun end(isNode: Boolean) = t(isNode)
    val keyHash: Int get() = compoundKeyHash
    fun currentLocals(): Map<l0<*>, Any?> = currentCompositionLocalMap
    fun startNode() = startReusableNode()
    fun changedFlag(value: Boolean): Boolean = changed(value)
    fun changedFloat(value: Float): Boolean = changed(value)
    // The names runtime.GroupComposer (MiscHelpers) calls.
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun isDefaultsInvalid(): Boolean = defaultsInvalid

    companion object {
        private val running = ThreadLocal<v_2?>()

        /** The composer of the composition pass running on this thread: what source-style composables use. */
        @JvmStatic
        val current: v_2? get() = running.get()

        /** Runs [pass] with [composer] as [current], then gives back the one before. */
        @JvmStatic
        fun <R> composing(composer: v_2, pass: () -> R): R {
            val outer = running.get()
            running.set(composer)
            try {
                return pass()
            } finally {
                running.set(outer)
            }
        }
    }
}
