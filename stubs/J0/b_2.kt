// Stands in for Compose UI's RenderVectorGroup (obfuscated J0.b_2.c): the host draws vectors as an image node.
package J0

import androidx.compose.ui.node.emit

object b_2 {
    @JvmStatic
    fun c(group: L_2, configs: Map<*, *>, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({ isImage = true })
}
