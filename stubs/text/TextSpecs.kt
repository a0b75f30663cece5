// Stands in for Compose text pieces under the names MiscHelpers uses: TextStyle.copy,
// SpanStyle.copy (both on c1.E_2) and TextRange.Zero.
package text

/**
 * Applies color only; Compose's copy also applies the other given fields.
 */
object TextStyleSpec {
    /** style.copy(color = ...): an unspecified (0) color keeps the style's own. */
    @JvmStatic
    fun copy(style: c1.E_2, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?, defaults: Int): c1.E_2 =
        if (color != 0L) style.copy(color = color) else style
}

object SpanStyleSpec {
    @JvmStatic
    fun copy(spanStyle: c1.E_2, color: Long, defaults: Int): c1.E_2 = if (color != 0L) spanStyle.copy(color = color) else spanStyle
}

object TextRanges {
    const val ZERO = 0L
}
