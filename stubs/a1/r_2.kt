// Stands in for the properties Compose UI's semantics delegates to (obfuscated a1.r_2.a), by the
// index callers pass with them (4: focused); the stand-in's keys don't read them.
package a1

object r_2 {
    @JvmField
    val a: Array<Any?> = Array(5) { if (it == 4) "focused" else null }
}
