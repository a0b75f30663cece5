/*
 * Adapts one stored block to input shapes chosen by kind. Depending on kind, it calls the block
 * plainly, remaps the low half of a packed 64-bit value, hands the block a view's tag, or passes
 * the block into a new l0 or y0.f_2. Kinds 1 and 2 run identical steps.
 */
package institution.picker.ui

import android.view.View
import app.main.R
import j0.l0
import j0.m0_2
import app.helpers.J_2
import kotlin.jvm.internal.Lambda

class TransformLambda(
    @JvmField val block: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            block.invoke(p1)
            Unit
        }
        1 -> {
            // Keeps the high 32 bits and maps the low 32 bits through the block.
            val packed = (p1 as o1.i).a
            // For example, packed 0x0000000500000007 gives hi 5 and lo 7. If the block returns 9,
            // J_2.c receives 5 and 9.
            val hi = (packed shr 32).toInt()
            val lo = (packed and 0xFFFFFFFFL).toInt()
            o1.i(J_2.c(hi, (block.invoke(lo) as Number).toInt()))
        }
        // Same steps as kind 1, under different local names.
        2 -> {
            val packedB = (p1 as o1.i).a
            val hiB = (packedB shr 32).toInt()
            val loB = (packedB and 0xFFFFFFFFL).toInt()
            o1.i(J_2.c(hiB, (block.invoke(loB) as Number).toInt()))
        }
        3 -> {
            val m0 = p1 as m0_2
            l0(m0, block)
        }
        4 -> {
            val view = p1 as View
            // The tag stored under listener_holder_tag must be an F2.a_2; null or another type
            // makes the cast throw.
            val tag = view.getTag(R.id.listener_holder_tag)
            block.invoke(tag as F2.a_2)
            Unit
        }
        else -> {
            val invalid = p1 as y0.k_2
            // The post-increment returns the value before incrementing, and it runs while holding
            // the lock on y0.m_2.b. So calls through this branch get distinct ids even when they
            // run concurrently.
            val id = synchronized(y0.m_2.b) {
                y0.m_2.d++
            }
            y0.f_2(id, invalid, block)
        }
    }
}
