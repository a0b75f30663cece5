// Stands in for Compose's RoundedCornerShape: a shape with rounded corners of one radius (dp).
package shapes

class CornerShape(val radius: Float)
