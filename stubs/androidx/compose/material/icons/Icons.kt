// Stands in for Compose material's Icons.Filled (its icons are extensions in icons.filled).
package androidx.compose.material.icons

object Icons {
    object Filled
}
