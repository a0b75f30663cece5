// Stands in for Compose material's LocalContentColor (obfuscated j0.W_2.a): black by default.
package j0

object W_2 {
    @JvmField
    val a = p0.l0<F0.p_2> { F0.p_2.Black }
}
