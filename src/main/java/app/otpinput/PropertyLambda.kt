/*
 * Dispatches on caseIndex to nine small bodies that each read state.value: some write it into the
 * argument as a string or float and return Unit, and cases 2 and 3 return its boolean negation.
 */
package app.otpinput

import app.status.Status
import app.status.StatusKind

internal class PropertyLambda(
    private val state: p0.P0_2<*>, private val caseIndex: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> Unit.also {
            val semantics = p1 as a1.j_2
            a1.r_2.c(semantics, state.value as String)
            a1.p_2.v.a(semantics, a1.r_2.a[12], c1.f_2(6, "", null))
        }
        1 -> Unit.also {
            (p1 as F0.I_2).T = (state.value as Number).toFloat()
        }
        // Cases 2 and 3 are identical, as are cases 4, 5 and 6.
        2 -> !(state.value as Boolean)
        3 -> !(state.value as Boolean)
        4 -> Unit.also { (p1 as F0.I_2).c = (state.value as Number).toFloat() }
        5 -> Unit.also { (p1 as F0.I_2).c = (state.value as Number).toFloat() }
        6 -> Unit.also { (p1 as F0.I_2).c = (state.value as Number).toFloat() }
        7 -> Unit.also {
            (p1 as a1.j_2).h(W.j0_2.a, W.i0_2(state, 0))
        }
        else -> (p1 as j0.a1_2) !== j0.a1_2.Hidden || (state.value as Status).kind !== StatusKind.Active
    }
}
