// Stands in for Compose's ImageVector: a named vector icon.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String)
