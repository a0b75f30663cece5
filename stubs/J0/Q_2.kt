// Stands in for Compose UI's VectorPainter (obfuscated J0.Q_2): g is its vector, whose g and h are
// the viewport width and height.
package J0

class Q_2(@JvmField val g: Viewport) {
    class Viewport(@JvmField val g: Float, @JvmField val h: Float)
}
