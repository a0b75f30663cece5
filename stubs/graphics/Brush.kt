// Stands in for Compose graphics' Brush: what a background is painted with (colors along a gradient).
package graphics

class Brush(val colors: List<Long>)
