// Stands in for Compose UI's Modifier.layout (obfuscated androidx.compose.ui.layout.a_2.b): the
// modifier with a measure block appended (the host lays views out itself).
package androidx.compose.ui.layout

object a_2 {
    class LayoutElement(val measure: Function3<Any?, Any?, Any?, Any?>)

    @JvmStatic
    fun b(modifier: A0.m_2, measure: Function3<Any?, Any?, Any?, Any?>): A0.m_2 = modifier.with(LayoutElement(measure))
}
