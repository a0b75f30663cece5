// Stands in for the inline-content map a Text takes (id -> InlineTextContent; obfuscated A.d_2):
// the host sizes the content itself, so only the composable of each id is kept.
package A

class d_2(capacity: Int, unused: Byte) {
    @JvmField val b: MutableMap<String, Any> = LinkedHashMap(capacity)

    /** Registers [content] (called with the alternate text) for the inline content [id]. */
    fun y(id: String, width: Long, height: Long, content: w0.a_2) {
        b[id] = content
    }
}
