// Stands in for Compose foundation's DefaultLazyKey (obfuscated c0.d_2): the key of a lazy item
// that has none of its own, made from its index.
package c0

data class d_2(val index: Int)
