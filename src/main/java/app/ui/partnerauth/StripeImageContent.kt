/*
 * Composes content from the stored image value. Kinds 0 to 4 share one body that calls D.e_2.s
 * unless the skip test on changed passes. Any other kind writes a value derived from image through
 * the composer held in the first argument.
 */
package app.ui.partnerauth

import kotlin.jvm.internal.Lambda
import p0.x0_2

/**
 * Three-argument composable lambda used as image content; [kind] selects the body.
 */
class StripeImageContent(
    @JvmField val image: A0.m_2,
    @JvmField val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(stream: Any?, scope: Any?, continuation: Any?): Any {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                val composer = scope as p0.v_2
                val changed = (continuation as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.T()
                } else {
                    D.e_2.s(image, composer, 0)
                }
                return Unit
            }

            else -> {
                // Here stream must be an x0_2 whose field a is the composer written to, while the
                // composite key hash comes from the composer passed as scope. Both are casts, so
                // other types throw ClassCastException.
                val updaterComposer = (stream as x0_2).a
                val composer = scope as p0.v_2
                val compositeKeyHash = composer.N
                val materialized = D.e_2.U(image, composer)
                updaterComposer.Z(509942095)
                p0.w_2.Q(U0.j_2.c, materialized, updaterComposer)
                val setCompositeKeyHash = U0.j_2.f
                if (updaterComposer.M || updaterComposer.D() != compositeKeyHash) {
                    A7.a_2.w(compositeKeyHash, updaterComposer, compositeKeyHash, setCompositeKeyHash)
                }
                updaterComposer.t(false)
                return Unit
            }
        }
    }
}
