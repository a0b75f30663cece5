// Stands in for Compose foundation's IntervalList (obfuscated E1.d_2): the intervals of a lazy
// layout's items; j(index) is the interval holding a global index.
package E1

interface d_2 {
    fun j(index: Int): Interval

    /** An interval: its first global index (a), its size (b) and its content (c). */
    class Interval(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Content)

    /** What an interval's items are: their content type (a()) and key (key) by local index. */
    interface Content {
        fun a(): (Int) -> Any?

        val key: ((Int) -> Any?)?
    }
}
