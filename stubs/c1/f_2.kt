// Stands in for Compose UI text's AnnotatedString (obfuscated c1.f_2): a text with tagged ranges.
package c1

class f_2(@JvmField val a: String, val annotations: List<Range> = emptyList()) {
    /** A range [start, end) of the text tagged [tag] with [item]. */
    data class Range(val tag: String, val item: String, val start: Int, val end: Int)

    /** AnnotatedString(text) with the flags of the arguments not given. */
    constructor(defaults: Int, text: String, spanStyles: Any?) : this(text)

    /** getStringAnnotations(tag, start, end): the annotations tagged [tag] overlapping [start, end]. */
    fun b(start: Int, end: Int, tag: String): List<Range> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }
}
