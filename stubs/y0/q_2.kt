// Stands in for Compose's SnapshotStateList (obfuscated y0.q_2): a list whose iterator is y0.v_2;
// a change recomposes the compositions that are shown, as a state write does.
package y0

import androidx.compose.ui.platform.ComposeView

class q_2<T> : AbstractMutableList<T>() {
    /**
     * Writes bypass snapshots, unlike Compose, where a mutable snapshot isolates them until
     * applied.
     */
    private val items = ArrayList<T>()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun set(index: Int, element: T): T = items.set(index, element).also { if (it !== element) ComposeView.invalidateAll() }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        ComposeView.invalidateAll()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { ComposeView.invalidateAll() }

    override fun listIterator(): MutableListIterator<T> = v_2(super.listIterator())
}
