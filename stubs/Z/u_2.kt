// Stands in for Compose's columnMeasurePolicy (obfuscated Z.u_2.a): children stacked.
package Z

object u_2 {
    data class ColumnPolicy(val arrangement: Any, val alignment: Any)

    @JvmStatic
    fun a(arrangement: Any, alignment: Any, composer: p0.v_2): Any = ColumnPolicy(arrangement, alignment)
}
