// Stands in for Compose material's LocalContentAlpha (obfuscated j0.V_2.a): full alpha by default.
package j0

object V_2 {
    @JvmField
    val a = p0.l0<Float> { 1f }
}
