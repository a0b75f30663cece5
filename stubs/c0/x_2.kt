// Stands in for Compose foundation's LazyLayoutItemContentFactory (obfuscated c0.x_2): the
// saveable state holder (a) that keeps the items' states and the item provider (b).
package c0

class x_2(@JvmField val a: x0.b_2?, @JvmField val b: () -> Any?)
