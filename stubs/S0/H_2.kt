// Stands in for Compose UI's MeasureScope (obfuscated S0.H_2): p0 is layout(width, height, lines, placement).
package S0

interface H_2 {
    fun p0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (P_2) -> Any?): F_2 =
        F_2(width, height, alignmentLines, placement)

    /** layout(width, height, lines, placement) under its real name. */
    fun layout(width: Int, height: Int, alignmentLines: Map<Any, Any>, placement: (P_2) -> Any?): F_2 = p0(width, height, alignmentLines, placement)
}
