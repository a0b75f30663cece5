// Stands in for Compose's Modifier (androidx.compose.ui.Modifier, obfuscated A0.m_2): an ordered
// list of elements; the companion is the empty modifier.
package A0

interface m_2 {
    val elements: List<Any> get() = emptyList()

    /** This modifier with [element] appended. */
    fun with(element: Any): m_2 = Elements(elements + element)

    companion object : m_2

    private class Elements(override val elements: List<Any>) : m_2
}
