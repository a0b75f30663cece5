// Stands in for a Compose theme R8 merged under x8.e_2: a composes its content in the theme.
package x8

object e_2 {
    @JvmStatic
    fun a(darkTheme: Boolean, content: w0.a_2, composer: p0.v_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
