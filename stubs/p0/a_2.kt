// Stands in for Compose's Applier (obfuscated p0.a_2): j = up (back to the parent node),
// d = insertBottomUp(index, node).
package p0

interface a_2 {
    fun j()

    fun d(index: Int, instance: Any?)
}
