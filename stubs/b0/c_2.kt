// Stands in for Compose's GridCells.Fixed (obfuscated b0.c_2): a lazy grid with a fixed number of
// columns.
package b0

data class c_2(val count: Int)
