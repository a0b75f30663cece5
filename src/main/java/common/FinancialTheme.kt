/*
 * Serves one shared Typography and one shared Colors instance, both built with the object,
 * whatever composer is passed.
 */
package common

/** The sheet's theme: its text styles and text colors. */
object FinancialTheme {
    class Typography(
        val body: c1.E_2 = c1.E_2(fontSize = 16),
        val bodyEmphasized: c1.E_2 = c1.E_2(fontSize = 16, fontWeight = h1.u_2.a0),
        val caption: c1.E_2 = c1.E_2(fontSize = 12),
        val captionEmphasized: c1.E_2 = c1.E_2(fontSize = 12, fontWeight = h1.u_2.a0),
    )

    /**
     * Each value is shifted left by 32 bits, so 0xFF212121L becomes the bit pattern
     * 0xFF21212100000000 with the low half zero.
     */
    class Colors(val textDefault: Long = 0xFF212121L shl 32, val textBrand: Long = 0xFF1E66D0L shl 32)

    private val typography = Typography()
    private val colors = Colors()

    @JvmStatic
    fun typography(composer: p0.v_2): Typography = typography

    @JvmStatic
    fun colors(composer: p0.v_2): Colors = colors
}
