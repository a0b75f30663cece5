// Stands in for Compose foundation's ScrollingLogic (obfuscated X.u0_2): the scrollable state d
// (c() is isScrollInProgress), whether a drag is in progress (g) and the overscroll effect f (d() is
// isInProgress).
package X

class u0_2(@JvmField val d: Scrollable, @JvmField val g: p0.P0_2<*>, @JvmField val f: Overscroll?) {
    fun interface Scrollable {
        fun c(): Boolean
    }

    fun interface Overscroll {
        fun d(): Boolean
    }
}
