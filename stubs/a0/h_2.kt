// Stands in for Compose foundation's LazyListIntervalContent (obfuscated a0.h_2): built from a
// LazyListScope content block.
package a0

class h_2(@JvmField val content: (Any?) -> Any?)
