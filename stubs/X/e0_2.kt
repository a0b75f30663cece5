// Stands in for Compose foundation's ScrollScope (obfuscated X.e0_2): a scrolls by a distance and
// returns the distance consumed.
package X

fun interface e0_2 {
    fun a(pixels: Float): Float
}
