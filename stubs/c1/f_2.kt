// Stands in for Compose UI text's AnnotatedString (obfuscated c1.f_2): a text with tagged ranges.
package c1

class f_2(@JvmField val a: String, val annotations: List<Range> = emptyList()) {
    /** A range [start, end) of the text tagged [tag] with [item]. */
    data class Range(val tag: String, val item: String, val start: Int, val end: Int)
}
