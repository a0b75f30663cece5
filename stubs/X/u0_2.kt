// Stands in for Compose foundation's ScrollingLogic (obfuscated X.u0_2): the scrollable state d
// (c() is isScrollInProgress), whether a drag is in progress (g) and the overscroll effect f (d() is
// isInProgress).
package X

class u0_2(@JvmField val d: Scrollable, @JvmField val g: p0.P0_2<*>, @JvmField val f: Overscroll?) {
    /** Whether the direction is reversed (b), the nested-scroll dispatcher's state (c), whether it scrolls vertically. */
    @JvmField var b = false
    lateinit var c: p0.P0_2<*>
    @JvmField var vertical = true

    /** The offset's component along the scroll axis. */
    fun d(offset: Long): Float = if (vertical) E0.c_2.e(offset) else E0.c_2.d(offset)

    /** A distance along the scroll axis as an offset. */
    fun e(distance: Float): Long =
        if (vertical) E0.c_2.g(0L, distance.toRawBits().toLong() and 0xffffffffL)
        else distance.toRawBits().toLong() shl 32
    fun interface Scrollable {
        fun c(): Boolean
    }

    fun interface Overscroll {
        fun d(): Boolean
    }
}
