/*
 * c is a lambda that ignores its receiver and adds nothing.
 */
package z8

/** Semantics of the Link logo row: none beyond the defaults. */
object LinkLogoSemantics {
    @JvmField
    val c: (a1.j_2) -> Unit = {}
}
