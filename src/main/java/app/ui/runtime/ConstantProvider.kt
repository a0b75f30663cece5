/*
 * Zero-argument function whose result depends on variant: null for 0, F_2.b for 1, a fresh r0_2()
 * on each call for 2, and D0_2(0) for any other variant.
 */
package app.ui.runtime

import kotlin.jvm.internal.Lambda

class ConstantProvider(
    arity: Int, @JvmField val variant: Int
) : Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? = when (variant) {
        0 -> null

        1 -> F_2.b

        2 -> r0_2()

        else -> D0_2(0)
    }

    companion object {

        @JvmField val NULL_PROVIDER = ConstantProvider(0, 0)

        @JvmField val SINGLETON_PROVIDER = ConstantProvider(0, 1)

        @JvmField val NEW_OBJECT_PROVIDER = ConstantProvider(0, 2)
    }
}
