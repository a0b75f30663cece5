// Stands in for Compose UI text's ImeAction, boxed (obfuscated i1.j_2).
package i1

data class j_2(@JvmField val a: Int)
