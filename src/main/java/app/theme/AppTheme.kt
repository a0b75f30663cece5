package app.theme

/** The app's theme. */
object AppTheme {
    class Colors(val iconColor: Long)

    private val light = Colors(iconColor = 0xFF6A7383)

    @JvmStatic
    fun colors(composer: p0.v_2): Colors = light

    /** Shows [content] in the app's theme. */
    operator fun invoke(content: () -> Unit) = content()
}
