// Stands in for Compose UI text's AnnotatedString (obfuscated c1.f_2): the text (a) and its
// annotations.
package c1

class f_2(@JvmField val a: String, val annotations: List<e_2> = emptyList()) {
    /** AnnotatedString(text, spanStyles, …) as the obfuscated constructor with a defaults mask is called. */
    @Suppress("UNCHECKED_CAST")
    constructor(mask: Int, text: String, annotations: Any?) : this(text, annotations as? List<e_2> ?: emptyList())

    val text: String get() = a

    /** The annotations under [tag] that cover a character of [start, end] (as callers pass them). */
    fun b(start: Int, end: Int, tag: String): List<e_2> =
        annotations.filter { it.tag == tag && it.start <= end && start < it.end }
}
