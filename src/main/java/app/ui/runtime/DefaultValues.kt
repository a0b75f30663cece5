/*
 * Default values for ConstantProvider: one shared instance, and two kinds that are made fresh.
 */
package app.ui.runtime

/** The shared default ConstantProvider variant 1 hands out. */
class F_2 {
    companion object {
        /**
         * Created once when the companion initialises, then handed to every caller.
         */
        @JvmField val b = F_2()
    }
}

/** A fresh default ConstantProvider variant 2 makes on each call. */
class r0_2

/** A fresh default, made with a starting count, for ConstantProvider's other variants. */
class D0_2(@JvmField val a: Int)
