// Stands in for a Compose theme R8 merged under x8.e_2: a composes its content in the theme; b gives its colors.
package x8

object e_2 {
    @JvmStatic
    fun a(darkTheme: Boolean, content: w0.a_2, composer: p0.v_2, changed: Int) {
        content.invoke(composer, 0)
    }

    /** The theme's colors; p tints the Link logo. */
    class Colors(@JvmField val p: Long)

    @JvmStatic
    fun b(composer: p0.v_2): Colors = Colors(0xFF1D1D1DL shl 32)
}
