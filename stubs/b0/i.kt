// Stands in for Compose foundation's default grid span (obfuscated b0.i): b gives every item one cell.
package b0

object i {
    @JvmField val b: (Int) -> Any? = { 1 }
}
