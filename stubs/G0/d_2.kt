// Stands in for Compose graphics' ColorSpaces (obfuscated G0.d_2): t is Oklab.
package G0

object d_2 {
    @JvmField
    val t = c_2("Oklab")
}
