/*
 * Represents one modifier node on a pointer hit path and routes per-pointer changes to it in three
 * passes. buildCache keeps only the changes for pointers in pointerIds. dispatchMainPass sends the
 * Initial pass down through the children and the Main pass back up, and dispatchFinalPass sends
 * the Final pass down. cleanUp drops the kept changes. buildCache has to run before either
 * dispatch, since both return false at once while no changes are kept.
 */
package app.pointer

import app.common.PointerEventBatch
import app.hittest.PointerInputCache
import app.layout.NodeCoordinates
import app.node.PointerInputNode
import app.node.PointerInputNode.Pass

/** A node on a hit path: [modifierNode] gets the changes of the pointers in [pointerIds]. */
class HitNode(val modifierNode: PointerInputNode) : PointerInputCache(0) {
    val pointerIds: MutableList<PointerEventData> = ArrayList()
    var isIn = true
    private var relevantChanges: Map<*, *> = emptyMap<Any?, Any?>()

    override fun buildCache(changes: Map<*, *>, coordinates: NodeCoordinates, event: PointerEventBatch, inBounds: Boolean): Boolean {
        // Keeps entries whose key equals one of pointerIds; for example, changes for ids 1, 2 and
        // 3 with pointerIds holding only 2 keep just id 2.
        relevantChanges = changes.filterKeys { id -> pointerIds.any { it == id } }
        val childBuilt = super.buildCache(changes, coordinates, event, inBounds)
        // True when this node kept changes or the inherited buildCache reports true.
        return relevantChanges.isNotEmpty() || childBuilt
    }

    /** The initial pass down to the children, then the main pass back up; false when none of its pointers changed. */
    fun dispatchMainPass(changes: Map<*, *>, coordinates: NodeCoordinates, event: PointerEventBatch, inBounds: Boolean): Boolean {
        if (relevantChanges.isEmpty()) return false
        modifierNode.onPointerEvent(relevantChanges, Pass.Initial)
        for (i in 0 until children.size) {
            (children.content[i] as HitNode).dispatchMainPass(changes, coordinates, event, inBounds)
        }
        // Main runs after every child has had both its passes, so this node handles Main only
        // after its descendants.
        modifierNode.onPointerEvent(relevantChanges, Pass.Main)
        return true
    }

    /** The final pass, down to the children; false when none of its pointers changed. */
    fun dispatchFinalPass(event: PointerEventBatch): Boolean {
        if (relevantChanges.isEmpty()) return false
        modifierNode.onPointerEvent(relevantChanges, Pass.Final)
        for (i in 0 until children.size) {
            (children.content[i] as HitNode).dispatchFinalPass(event)
        }
        return true
    }

    override fun cleanUp(event: PointerEventBatch) {
        // Cleared before the inherited clean-up so the next event's dispatch finds no stale
        // changes.
        relevantChanges = emptyMap<Any?, Any?>()
        super.cleanUp(event)
    }
}
