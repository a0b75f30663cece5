/*
 * closeIcon stays null until a caller stores a built icon.
 */
package app.helpers

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built in code, kept once built. */
object IconCache {
    var closeIcon: ImageVector? = null
}
