// Stands in for Compose foundation's scroll modifier locals (c: whether a scrollable container
// encloses the node).
package X

object n0_2 {
    @JvmField
    val c = p0.l0 { false }
}
