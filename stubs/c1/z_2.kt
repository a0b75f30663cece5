// Stands in for Compose UI text's SpanStyle (obfuscated c1.z_2): the style of a span of text; the
// host keeps only its color.
package c1

/**
 * Drops all but a, unlike SpanStyle.
 */
class z_2(
    @JvmField val a: Long,
    fontSize: Long,
    fontWeight: h1.u_2?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: Any?,
    shadow: Any?,
    defaults: Int,
)
