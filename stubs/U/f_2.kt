// Stands in for Compose animation's default content key of Crossfade (obfuscated U.f_2.e): the
// state itself.
package U

object f_2 {
    @JvmField
    val e: (Any?) -> Any? = { it }
}
