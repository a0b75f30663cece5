// Stands in for Compose material's MaterialTheme (obfuscated j0.C0_2): its colors (b), shapes (c)
// and typography (d), at the default theme.
package j0

object C0_2 {
    /** Colors (also j0.M_2): d() and f() onSurface, g() primary, h() surface. */
    class Colors {
        fun d(): Long = 0xFF000000L shl 32
        fun f(): Long = d()
        fun g(): Long = 0xFF6200EEL shl 32
        fun h(): Long = 0xFFFFFFFFL shl 32
    }

    /** Shapes: a the small shape. */
    class Shapes(@JvmField val a: Any = f0.h_2(4f))

    /** Typography: d a headline, h and i_2 body texts, l_2 a caption. */
    class Typography(
        @JvmField val d: c1.E_2 = c1.E_2(fontSize = 20),
        @JvmField val h: c1.E_2 = c1.E_2(fontSize = 16),
        @JvmField val i_2: c1.E_2 = c1.E_2(fontSize = 14),
        @JvmField val l_2: c1.E_2 = c1.E_2(fontSize = 12),
    )

    private val colors = Colors()
    private val shapes = Shapes()
    private val typography = Typography()

    /**
     * Always the default theme, whatever the composer holds; Compose's MaterialTheme reads the
     * nearest theme instead.
     */
    @JvmStatic
    fun b(composer: p0.v_2): Colors = colors

    @JvmStatic
    fun c(composer: p0.v_2): Shapes = shapes

    @JvmStatic
    fun d(composer: p0.v_2): Typography = typography
}
