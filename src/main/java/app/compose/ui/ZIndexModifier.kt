package app.compose.ui

import A0.l
import S0.D_2
import S0.F_2
import S0.H_2
import U0.y_2

class ZIndexModifier : l(), y_2 {
    var zIndex: Float = 0f

    // Lays out the content at its measured size and places it with this node's z-index.
    override fun a(measure: H_2, measurable: D_2, constraints: Long): F_2 {
        val placeable = measurable.u(constraints)
        // Passing this node lets the placement lambda read zIndex when it runs, not when it is
        // created.
        return measure.p0(placeable.a_3, placeable.b, emptyMap<Any, Any>(), ActionLambda(0, placeable, this))
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"

}
