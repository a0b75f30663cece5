// Stands in for Compose UI text's TextStyle (obfuscated c1.E_2): the style a text is drawn in.
// The host shows plain text, so a style only keeps what it was built from.
package c1

/**
 * Equality covers only color, size and weight, so styles that differ only in family or style
 * compare equal, unlike TextStyle.
 */
data class E_2(val color: Long = 0L, val fontSize: Long = 0L, val fontWeight: h1.u_2? = null) {
    companion object {
        /** TextStyle.copy(color, fontSize, fontWeight, ...); bits of [defaults] mark the arguments not given. */
        @JvmStatic
        fun a(style: E_2, color: Long, fontSize: Long, fontWeight: h1.u_2?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?, defaults: Int): E_2 =
            style.copy(
                color = if ((defaults and 1) != 0) style.color else color,
                fontSize = if ((defaults and 2) != 0) style.fontSize else fontSize,
                fontWeight = if ((defaults and 4) != 0) style.fontWeight else fontWeight,
            )
    }

    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, ..., lineHeight) with the flags of the arguments not given; the host keeps color, size and weight. */
    constructor(
        color: Long, fontSize: Long, fontWeight: h1.u_2?, fontStyle: Any?, fontFamily: Any?, fontSynthesis: Any?,
        letterSpacing: Long, baselineShift: Any?, textDecoration: Any?, lineHeight: Long, defaults: Int,
    ) : this(color, fontSize, fontWeight)

    /** The style's span part (the stand-in keeps span and paragraph in one type). */
    val spanStyle: E_2 get() = this

    /** The font parts a span gives besides the weight: the host keeps none of them. */
    val fontFamily: Any? get() = null
    val fontStyle: Value? get() = null
    val fontSynthesis: Value? get() = null

    class Value(val value: Int)
}
