// Stands in for Compose UI's LocalPinnableContainer (obfuscated S0.O_2.a): no container by default.
package S0

object O_2 {
    @JvmField
    val a = p0.l0<c0.D_2?> { null }
}
