// Stands in for Compose foundation's LazyGridItemSpanScope (obfuscated b0.y_2): a is the lines' max span.
package b0

class y_2(@JvmField val a: Int)
