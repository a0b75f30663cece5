// Stands in for Compose foundation's LazyGridIntervalContent (obfuscated b0.l): built from a
// LazyGridScope content block.
package b0

class l(@JvmField val content: (Any?) -> Any?)
