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

    /** What the lazy grid does with its content: runs it, then composes every item, each in a group of its index. */
    fun composeItems(composer: p0.v_2) {
        content(this)
        val scope = object : o_2 {}
        for ((count, interval) in T.list) for (index in 0 until count) {
            composer.startMovableGroup(0, index)
            (interval.d as w0.a_2).F(scope, index, composer, 0)
            composer.endReplaceableGroup()
        }
    }
}
