// Stands in for Compose foundation's LazyGridItemProvider (obfuscated b0.n_2): the state, the grid
// content and the key-index map of the nearest range.
package b0

class n_2(@JvmField val a: D_2, @JvmField val b: l, @JvmField val c: E1.d_2)
