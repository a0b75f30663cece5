// Stands in for Compose UI text's AnnotatedString.Range (obfuscated c1.e_2): an annotation (a)
// over [start, end) under a tag.
package c1

data class e_2(@JvmField val a: Any?, val start: Int, val end: Int, val tag: String)
