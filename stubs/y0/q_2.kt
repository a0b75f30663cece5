// Stands in for Compose's SnapshotStateList (obfuscated y0.q_2): a list whose iterator is y0.v_2.
package y0

class q_2<T> : java.util.ArrayList<T>() {
    override fun listIterator(): MutableListIterator<T> = v_2(super.listIterator())
}
