// Stands in for Compose's ImageVector: a named vector icon, built from paths by its Builder
// (PathBuilder collects a path's nodes; the host draws no vectors, so the paths are only kept).
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.unit.Dp

class ImageVector(val name: String, val paths: List<List<PathBuilder.Node>> = emptyList()) {
    class Builder(
        private val name: String,
        val defaultWidth: Dp,
        val defaultHeight: Dp,
        val viewportWidth: Float,
        val viewportHeight: Float,
    ) {
        private val paths = ArrayList<List<PathBuilder.Node>>()

        /**
         * The fill is dropped and only the path nodes are kept, whereas Compose keeps each path's
         * fill with it.
         */
        fun addPath(pathData: List<PathBuilder.Node>, fill: Any? = null): Builder = apply { paths += pathData }

        fun build() = ImageVector(name, paths.toList())
    }
}

class PathBuilder {
    data class Node(val command: Char, val x: Float = 0f, val y: Float = 0f)

    val nodes = ArrayList<Node>()

    fun moveTo(x: Float, y: Float) = apply { nodes += Node('M', x, y) }

    fun lineTo(x: Float, y: Float) = apply { nodes += Node('L', x, y) }

    fun close() = apply { nodes += Node('Z') }
}
