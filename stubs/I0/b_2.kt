// Stands in for Compose's Painter (androidx.compose.ui.graphics.painter.Painter, obfuscated
// I0.b_2): what an image draws.
package I0

open class b_2
