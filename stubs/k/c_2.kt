// Stands in for a Compose composable the Bacs mandate form calls last with no arguments but its
// flags (obfuscated k.c_2.b); it has no content of its own, so nothing is emitted.
package k

object c_2 {
    @JvmStatic
    fun b(changed: Int, composer: p0.v_2) {}
}
