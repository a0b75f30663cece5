package theme

/** The sheet's colors, as ARGB: the picker's border and ripple, the top bar's background and content; [spinner] is packed like Compose colors. */
class ThemeColors(
    val borderColor: Long,
    val rippleColor: Long,
    val background: Long = 0xFFFFFFFF,
    val content: Long = 0xFF212121,
    val spinner: Long = 0xFF1E66D0L shl 32,
) {
    /** The icon tint: the content color, packed like Compose colors. */
    val iconTint: Long get() = content shl 32
}
