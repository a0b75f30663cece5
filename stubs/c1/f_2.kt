// Stands in for Compose UI text's AnnotatedString (obfuscated c1.f_2): the text (a) and its
// annotations.
package c1

class f_2(@JvmField val a: String, val annotations: List<e_2> = emptyList()) {
    /** The annotations under [tag] that cover a character of [start, end] (as callers pass them). */
    fun b(start: Int, end: Int, tag: String): List<e_2> =
        annotations.filter { it.tag == tag && it.start <= end && start < it.end }
}
