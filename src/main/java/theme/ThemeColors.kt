package theme

/** The picker's colors, as ARGB. */
class ThemeColors(val borderColor: Long, val rippleColor: Long) {
    /** The border color (its obfuscated name). */
    val c: Long get() = borderColor
}
