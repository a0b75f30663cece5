// Compose's row measure policy, Arrangement.Start and ColumnScope under the names ComposeLambda uses.
package rows

object RowPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any, alignment: Any, composer: p0.v_2): Any = Z.X_2.a(arrangement, alignment, composer)
}

object Arrangements {
    @JvmField
    val start = Z.i.a
}

/** ColumnScope: align places a child horizontally; the host stacks children, so the modifier stays as it is. */
interface ColumnScope {
    /**
     * Compose's align chains a horizontal alignment onto the modifier.
     */
    fun align(modifier: A0.m_2, alignment: Any): A0.m_2 = modifier
}
