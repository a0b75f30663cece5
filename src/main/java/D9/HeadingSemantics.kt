/*
 * Casts its receiver to a1.j_2 and calls h with "Heading" and Unit.
 */
package D9

/** Semantics block f: marks the node as a heading. */
object HeadingSemantics {
    @JvmField
    val f: (Any?) -> Unit = { receiver -> (receiver as a1.j_2).h("Heading", Unit) }
}
