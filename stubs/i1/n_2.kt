// Stands in for Compose UI text's OffsetMapping (obfuscated i1.n_2); A maps an original offset to
// the shown one (the same offset unless transformed).
package i1

interface n_2 {
    fun A(offset: Int): Int = offset
}
