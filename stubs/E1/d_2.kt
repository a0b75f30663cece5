// Stands in for Compose foundation's IntervalList (obfuscated E1.d_2): the intervals of a lazy
// layout's items; j(index) is the interval holding a global index.
package E1

interface d_2 {
    fun j(index: Int): Interval

    /** The Int stored for a key (k, null when none) and storing one (u): key indexes, or derived-state read levels; a plain interval list keeps none. */
    fun k(key: Any): Any? = throw UnsupportedOperationException("keeps no entries")
    fun u(key: Any, value: Int): Unit = throw UnsupportedOperationException("keeps no entries")

    /** An interval: its first global index (a), its size (b) and its content (c). */
    class Interval(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Content)

    /** What an interval's items are: their content type (a()) and key (key) by local index. */
    interface Content {
        fun a(): (Int) -> Any?

        val key: ((Int) -> Any?)?
    }

    companion object {
        /** The key-index map of the items in [range] of [content]: one interval over the range, with no keys. */
        operator fun invoke(range: IntRange, content: b0.l): d_2 = object : d_2 {
            // Any index, even one outside range, gets this one interval; Compose's
            // IntervalList.get throws when out of bounds.
            override fun j(index: Int) = Interval(range.first, range.last - range.first + 1, object : Content {
                override fun a(): (Int) -> Any? = { null }
                override val key: ((Int) -> Any?)? = null
            })

            private val entries = HashMap<Any, Int>()
            override fun k(key: Any): Any? = entries[key]
            override fun u(key: Any, value: Int) { entries[key] = value }
        }
    }
}
