/*
 * Converts a packed text range between raw text and its digits-only form.
 */
package app.helpers

/** Maps a TextRange of [raw] onto the text left when only its digits are kept. */
object DigitsOnlyRangeMapper {
    @JvmStatic
    fun f(raw: String, range: Long): Long {
        // Counts the digits before the index, after clamping the index to the text. For example,
        // raw "12-34" with range (3, 5) maps to (2, 4).
        fun map(index: Int) = raw.take(index.coerceIn(0, raw.length)).count { it.isDigit() }
        val start = map((range ushr 32).toInt())
        val end = map(range.toInt())
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFF_FFFFL)
    }
}
