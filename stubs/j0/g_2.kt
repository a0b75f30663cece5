// Stands in for a material two-slot layout (obfuscated j0.g_2.a): both slots, one after the other.
package j0

object g_2 {
    @JvmStatic
    fun a(first: Function2<Any?, Any?, Any?>, second: Function2<Any?, Any?, Any?>, composer: p0.v_2, changed: Int) {
        first(composer, 0)
        second(composer, 0)
    }
}
