/*
 * Keeps the arguments for one g0.a0_2.b call and, when invoked with a composer, makes that call
 * with flags that have bit 1 set and are passed through p0.w_2.T.
 */
package app.ui.login

import j0.e2_2
import kotlin.jvm.internal.Lambda

class TextFieldLambda(
    val text: String,
    val modifier: A0.m_2,
    val colors: c1.E_2,
    val onClick: Function1<*, *>?,
    val size: Int,
    val enabled: Boolean,
    val minLines: Int,
    val maxLines: Int,
    val shape: e2_2?,
    val flags: Int
) : Lambda<Unit>(2), Function2<p0.v_2, Int, Unit> {

    override fun invoke(composer: p0.v_2, changed: Int) {
        // OR-ing in 1 sets the lowest bit and leaves the others unchanged. For example, flags 6
        // becomes 7 before p0.w_2.T receives it.
        val updatedFlags = p0.w_2.T(flags or 1)
        g0.a0_2.b(text, modifier, colors, onClick, size, enabled, minLines, maxLines, shape, composer, updatedFlags)
    }
}
