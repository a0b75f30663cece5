// Stands in for Compose material's LocalColors (obfuscated j0.O_2.a): the default theme's colors.
package j0

object O_2 {
    @JvmField
    val a = p0.l0<M_2> { C0_2.Colors() }
}
