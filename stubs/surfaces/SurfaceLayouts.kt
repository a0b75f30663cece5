// Stands in for Compose material's Surface: a node with a background color and shape, its content
// composed inside.
package surfaces

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import shapes.CornerShape

object SurfaceLayouts {
    /** The surface's background, kept on its node's modifier. */
    class Background(val color: Long, val shape: CornerShape)

    fun surface(color: Long, shape: CornerShape, content: ComposableLambda, composer: Composer, changed: Int) {
        composer.emit({ modifier = Modifier.with(Background(color, shape)) }) { content.invoke(composer, 0) }
    }
}
