// Stands in for Compose UI text's TextFieldValue (obfuscated i1.y_2): the text (a_3), the selection
// (b, a packed TextRange) and the composition range (c).
package i1

data class y_2(@JvmField val a_3: c1.f_2, @JvmField val b: Long, @JvmField val c: c1.D_2?)
