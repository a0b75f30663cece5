/*
 * Passes hit-test cache building and cleanup from the root to each child HitNode.
 */
package app.hittest

import app.collection.ObjectVector
import app.common.PointerEventBatch
import app.layout.NodeCoordinates
import app.pointer.HitNode

/** The root of the hit-path tree: its [children] are the [HitNode]s first on each path. */
open class PointerInputCache(val kind: Int) {
    val children = ObjectVector()

    /** Lets every child keep the changes of its pointers; true when any node keeps some. */
    open fun buildCache(changes: Map<*, *>, coordinates: NodeCoordinates, event: PointerEventBatch, inBounds: Boolean): Boolean {
        var built = false
        for (i in 0 until children.size) {
            // The child's call comes before ||, so it runs for every child; with built first,
            // children after the first true would be skipped.
            built = (children.content[i] as HitNode).buildCache(changes, coordinates, event, inBounds) || built
        }
        return built
    }

    /** Drops the changes kept for [event]. */
    open fun cleanUp(event: PointerEventBatch) {
        // cleanUp reaches every child for the same event.
        for (i in 0 until children.size) {
            (children.content[i] as HitNode).cleanUp(event)
        }
    }
}
