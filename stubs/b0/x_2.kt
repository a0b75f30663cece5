// Stands in for Compose foundation's LazyGridSlots (obfuscated b0.x_2): the cells' sizes and positions.
package b0

class x_2(val sizes: IntArray, val positions: IntArray)
