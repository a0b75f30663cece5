// Stands in for Compose's rememberVectorPainter: a painter that draws one vector icon, remembered at
// its position.
package vectors

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object VectorPainters {
    /**
     * Empty body: this painter draws nothing, unlike Compose's VectorPainter, which renders the
     * vector.
     */
    class VectorPainter(val image: ImageVector) : Painter()

    fun rememberPainter(image: ImageVector, composer: Composer): Painter {
        val remembered = composer.rememberedValue()
        if (remembered is VectorPainter && remembered.image === image) return remembered
        return VectorPainter(image).also { composer.updateRememberedValue(it) }
    }
}
