// Stands in for Compose's Composer.Empty: what rememberedValue gives for a slot never written.
package p0

object k_2 {
    @JvmField
    val a: Any = Any()
}
