// Stands in for Compose's LazyLayoutItemContentFactory (obfuscated c0.x_2): the items of
// [itemProvider], their states kept by [stateHolder].
package c0

class x_2(val stateHolder: x0.b_2, val itemProvider: () -> Any?)
