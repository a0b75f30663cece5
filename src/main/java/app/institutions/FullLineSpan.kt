/*
 * Holds a single span constant, Int.MAX_VALUE, larger than any real column count.
 */
package app.institutions

/** The grid span of an item that fills a whole line (every column). */
object FullLineSpan {
    @JvmField val instance: Int = Int.MAX_VALUE
}
