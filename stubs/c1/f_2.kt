// Stands in for Compose UI's AnnotatedString (obfuscated c1.f_2): text with its annotations.
package c1

class f_2(mask: Int, @JvmField val text: String, annotations: Any?)
