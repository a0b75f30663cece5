// Stands in for Compose UI text's TextRange, boxed (obfuscated c1.D_2): start in the high 32 bits, end in the low.
package c1

data class D_2(@JvmField val a: Long)
