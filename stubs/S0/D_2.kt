// Stands in for Compose UI's Measurable (obfuscated S0.D_2): u measures it under constraints; as an
// IntrinsicMeasurable, b, m, O and k are its min/max intrinsic widths and heights for a given other
// dimension.
package S0

interface D_2 {
    fun u(constraints: Long): Q_2

    /** measure(constraints) under its real name. */
    fun measure(constraints: Long): Q_2 = u(constraints)

    fun b(height: Int): Int
    fun m(height: Int): Int
    fun O(width: Int): Int
    fun k(width: Int): Int
}
