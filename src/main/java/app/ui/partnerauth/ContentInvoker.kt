/*
 * Holds up to three arguments, two integer words and a selector, and on invoke casts the first
 * lambda argument to p0.v_2 and forwards everything to one of five composable entry points. The
 * two secondary constructors fix kind at 2 and 3. Kinds 0, 1 and any other value come only from
 * the primary constructor. The second lambda argument is never read, and every branch returns
 * Unit.
 */
package app.ui.partnerauth

import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that re-invokes a composable with its stored arguments; [kind] selects the target.
 */
class ContentInvoker(
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val changed: Int,
    @JvmField val defaultsMask: Int,
    @JvmField val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Arguments land in fields other than their names suggest: value goes to third, content to
     * fourth, index to changed, and changed to defaultsMask. Kind 2 therefore passes index as the
     * third call argument and builds its flags word from defaultsMask.
     */
    constructor(state: c0.y_2, value: Any?, index: Int, content: Any?, changed: Int) :
        this(state, value, content, index, changed, 2)

    constructor(key: Any?, index: Int, scope: c0.E_2, content: w0.a_2, changed: Int) :
        this(key, scope, content, index, changed, 3)

    override operator fun invoke(a: Any?, b: Any?): Any {
        when (kind) {
            0 -> {
                val composer = a as p0.v_2
                // Kinds 0, 1 and the last branch set bit 0 of changed before converting it, so 6
                // becomes 7; defaultsMask passes through unchanged.
                AccessibleDataCallout.itemRow(
                    second as String,
                    third as String?,
                    fourth as String?,
                    composer,
                    p0.w_2.T(changed or 1),
                    defaultsMask,
                )
                return Unit
            }

            1 -> {
                val composer = a as p0.v_2
                G.h_2.d(
                    second as A0.m_2,
                    third as A0.d_2,
                    fourth as w0.a_2,
                    composer,
                    p0.w_2.T(changed or 1),
                    defaultsMask,
                )
                return Unit
            }

            2 -> {
                val composer = a as p0.v_2
                val state = second as c0.y_2
                val updatedFlags = p0.w_2.T(defaultsMask or 1)
                s4.g_2.k(state, third, changed, fourth, composer, updatedFlags)
                return Unit
            }

            3 -> {
                val composer = a as p0.v_2
                val scope = third as c0.E_2
                val content = fourth as w0.a_2
                val updatedFlags = p0.w_2.T(defaultsMask or 1)
                F.e_2.f(second, changed, scope, content, composer, updatedFlags)
                return Unit
            }

            else -> {
                val composer = a as p0.v_2
                val item = second as f9.p_2
                val modifier = fourth as A0.m_2
                val updatedFlags = p0.w_2.T(changed or 1)
                G.h_2.j(item, third as Function0<*>, modifier, composer, updatedFlags, defaultsMask)
                return Unit
            }
        }
    }
}
