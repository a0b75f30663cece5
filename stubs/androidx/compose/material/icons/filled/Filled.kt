// Stands in for Compose material's Icons.Filled.Close and Icons.Filled.Edit: named vectors (the
// host draws no vectors).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A name with no paths, unlike Compose's icon, which holds its path data.
 */
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close")

val Icons.Filled.Edit: ImageVector get() = ImageVector("Filled.Edit")
