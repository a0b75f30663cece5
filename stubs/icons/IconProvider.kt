// Stands in for a Compose material icon (Icons.*): the vector the tinted icon draws.
package icons

import androidx.compose.ui.graphics.vector.ImageVector

object IconProvider {
    private val icon = ImageVector("Icon")

    fun icon(): ImageVector = icon
}
