// Stands in for Compose UI's Placeable (obfuscated S0.Q_2): a measured child, its width (a_3) and
// height (b), and where it was last placed.
package S0

class Q_2(@JvmField val a_3: Int, @JvmField val b: Int) {
    var x = 0
    var y = 0
    var zIndex = 0f
    var layer: Any? = null
    val width: Int get() = a_3
    val height: Int get() = b
}
