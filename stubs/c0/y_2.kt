// Stands in for Compose foundation's LazyLayoutItemProvider (obfuscated c0.y_2): a is the index of
// a key (-1 if none), b the item count, c the key at an index.
package c0

interface y_2 {
    fun a(key: Any): Int

    fun b(): Int

    fun c(index: Int): Any
}
