/*
 * Holds the arguments for one g0.a0_2.e call and, when invoked with a composer, makes that call
 * with a flags value produced by p0.w_2.T(1).
 */
package app.ui.login

import kotlin.jvm.internal.Lambda

class ButtonLambda(
    val textStyle: c1.f_2,
    val modifier: A0.m_2,
    val colors: c1.E_2,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val onClick: Function1<*, *>,
    val onLongClick: Function1<*, *>,
    flags: Int
) : Lambda<Unit>(2), Function2<p0.v_2, Int, Unit> {

    override fun invoke(composer: p0.v_2, changed: Int) {
        val updatedFlags = p0.w_2.T(1)
        // The stored values are passed in the order they were captured, with the composer and the
        // computed flags last.
        g0.a0_2.e(textStyle, modifier, colors, enabled, minLines, maxLines, onClick, onLongClick, composer, updatedFlags)
    }
}
