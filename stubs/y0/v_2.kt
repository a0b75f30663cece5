// Stands in for the iterator of Compose's SnapshotStateList (obfuscated y0.v_2).
package y0

class v_2<T>(private val delegate: MutableListIterator<T>) : MutableListIterator<T> by delegate
