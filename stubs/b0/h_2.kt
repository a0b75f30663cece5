// Stands in for Compose foundation's LazyGridInterval (obfuscated b0.h_2): key, span, content type
// and item content of an interval of grid items.
package b0

class h_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any)
