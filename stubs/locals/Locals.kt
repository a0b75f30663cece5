// Stands in for Compose UI's LocalDensity, LocalFontFamilyResolver and LocalLayoutDirection (the
// host provides none, so their defaults: 1 px per dp, the platform fonts, left to right).
package locals

object Locals {
    /**
     * Compose UI's locals throw when read unprovided; these give defaults.
     */
    @JvmField
    val density = p0.l0<o1.b_2> { o1.b_2 { dp -> Math.round(dp) } }

    @JvmField
    val fontFamilyResolver = p0.l0<font.FontFamilyResolver> { font.FontFamilyResolverImpl() }

    @JvmField
    val layoutDirection = p0.l0 { o1.j_2.Ltr }
}
