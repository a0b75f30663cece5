package theme

/** The picker's colors, as ARGB; [spinner] is packed like Compose colors. */
class ThemeColors(val borderColor: Long, val rippleColor: Long, val spinner: Long = 0xFF635BFFL shl 32)
