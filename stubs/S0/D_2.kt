// Stands in for Compose UI's IntrinsicMeasurable (obfuscated S0.D_2): b, m, O and k are its min/max
// intrinsic widths and heights for a given other dimension.
package S0

interface D_2 {
    fun b(height: Int): Int
    fun m(height: Int): Int
    fun O(width: Int): Int
    fun k(width: Int): Int
}
