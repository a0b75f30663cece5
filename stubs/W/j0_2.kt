// Stands in for a Compose foundation semantics key (obfuscated W.j0_2.a), set with W.i0_2's value.
package W

object j0_2 {
    @JvmField val a: Any = "W.j0_2.a"
}
