// Stands in for Compose foundation's LazyLayoutItemContentFactory (obfuscated c0.x_2): the
// saveable state holder (a) and the item provider (b).
package c0

class x_2(@JvmField val a: Any?, @JvmField val b: () -> Any?)
