// Stands in for Compose's Painter (androidx.compose.ui.graphics.painter.Painter, obfuscated
// I0.b_2): what an image draws, here an image resource (0 for one drawn in code).
package I0

open class b_2(val resourceId: Int = 0)
