// Stands in for Compose foundation's Arrangement.Horizontal (obfuscated Z.e_2): its spacing (a)
// and how it places sizes within a total width (b).
package Z

interface e_2 {
    fun a(): Float

    fun b(density: o1.b_2, totalSize: Int, sizes: IntArray, direction: o1.j_2, outPositions: IntArray)
}
