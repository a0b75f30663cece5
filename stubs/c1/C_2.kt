// Stands in for Compose UI text's TextLayoutResult (obfuscated c1.C_2): l(position) is the index
// of the character at a position.
package c1

interface C_2 {
    fun l(position: E0.c_2): Int
}
