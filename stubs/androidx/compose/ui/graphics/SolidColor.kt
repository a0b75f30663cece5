// Stands in for Compose's SolidColor: a brush of one color.
package androidx.compose.ui.graphics

/**
 * Not a Brush here, unlike Compose's SolidColor, so it cannot be passed where a Brush is expected.
 */
class SolidColor(val value: Color)
