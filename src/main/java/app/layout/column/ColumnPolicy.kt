/*
 * create only forwards its three arguments to Z.u_2.a; Arrangements exposes Z.i.c as TOP for the
 * same callers.
 */
package app.layout.column

/** columnMeasurePolicy under the name ThreeSlotComposeLambda uses. */
object ColumnPolicy {
    @JvmStatic
    fun create(arrangement: Any, alignment: Any, composer: p0.v_2): app.layout.LayoutPolicy = Z.u_2.a(arrangement, alignment, composer)
}

object Arrangements {
    @JvmField
    val TOP = Z.i.c
}
