// Stands in for Compose foundation's GridCells (obfuscated b0.b_2); only passed on.
package b0

open class b_2
