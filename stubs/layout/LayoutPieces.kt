// Stands in for Compose layout pieces under the names MiscHelpers uses: Arrangement (Start, Top,
// spacedBy), Row/Column measure policies, RowScope.weight, Spacer and PaddingValues.
package layout

import androidx.compose.ui.node.emit

typealias SpacedArrangement = Z.f_2

object Arrangements {
    @JvmField val START = Z.i.a
    @JvmField val TOP = Z.i.c
}

object RowPolicies {
    @JvmStatic
    fun measureRule(arrangement: Any, alignment: Any, composer: p0.v_2): Any = Z.X_2.a(arrangement, alignment, composer)
}

object ColumnPolicies {
    @JvmStatic
    fun measureRule(arrangement: Any, alignment: Any, composer: p0.v_2): Any = Z.u_2.a(arrangement, alignment, composer)
}

object RowScopeObject {
    @JvmStatic
    fun weight(modifier: A0.m_2, weight: Float, fill: Boolean): A0.m_2 = Z.Y_2.a.a(modifier, weight, fill)
}

object SpacerView {
    /** Spacer: an empty node. */
    @JvmStatic
    fun render(modifier: A0.m_2, composer: p0.v_2, changed: Int) = composer.emit({ this.modifier = modifier })
}

/** PaddingValues(start, top, end, bottom). */
data class Padding(val left: Float, val top: Float, val right: Float, val bottom: Float)
