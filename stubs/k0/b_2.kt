// Stands in for material icons (obfuscated k0.b_2): l is the back arrow.
package k0

object b_2 {
    @JvmStatic
    fun l(): Any = "ArrowBack"
}
