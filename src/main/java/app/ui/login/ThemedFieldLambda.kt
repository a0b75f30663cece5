/*
 * Keeps the arguments for one g0.a0_2.a call, including a labels map, and makes that call when
 * invoked with a composer. flags get bit 1 set and pass through p0.w_2.T, while extraFlags is
 * passed on unchanged.
 */
package app.ui.login

import j0.e2_2
import kotlin.jvm.internal.Lambda

class ThemedFieldLambda(
    val textStyle: c1.f_2,
    val modifier: A0.m_2,
    val colors: c1.E_2,
    val onClick: Function1<*, *>?,
    val size: Int,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val labels: Map<*, *>,
    val shape: e2_2?,
    val flags: Int,
    val extraFlags: Int
) : Lambda<Unit>(2), Function2<p0.v_2, Int, Unit> {

    override fun invoke(composer: p0.v_2, changed: Int) {
        // For example, flags 4 becomes 5 here. extraFlags is not combined with this value and goes
        // last in the call.
        val updatedFlags = p0.w_2.T(flags or 1)
        g0.a0_2.a(
            textStyle, modifier, colors, onClick, size, enabled, minLines, maxLines, labels, shape,
            composer, updatedFlags, extraFlags
        )
    }
}
