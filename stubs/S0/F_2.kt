// Stands in for Compose UI's MeasureResult (obfuscated S0.F_2): a size, alignment lines and how
// to place the children (run by placeChildren).
package S0

class F_2(val width: Int, val height: Int, val alignmentLines: Map<*, *>, private val placement: (P_2) -> Any?) {
    fun placeChildren() {
        placement(P_2())
    }
}
