// Stands in for the insets value (left, top, right, bottom) that MiscHelpers turns into padding.
package geometry

data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
