package theme

/** The picker's colors, as ARGB. */
class ThemeColors(val borderColor: Long, val rippleColor: Long)
