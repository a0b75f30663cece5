// Stands in for Compose foundation's LazyGridIntervalContent (obfuscated b0.l): built from a
// LazyGridScope content block; T holds the item intervals, U whether any has a custom span.
package b0

class l(@JvmField val content: (Any?) -> Any?) {
    @JvmField val T = Intervals()
    @JvmField var U = false

    /** The intervals added so far; e(count, interval) adds one of count items. */
    class Intervals {
        @JvmField val list = ArrayList<Pair<Int, h_2>>()
        fun e(count: Int, interval: h_2) { list += count to interval }
    }
}
