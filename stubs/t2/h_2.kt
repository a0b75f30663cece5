// Stands in for navigation's DialogNavigator (obfuscated t2.h_2): b() is its state, whose e pops an entry.
package t2

class h_2(private val state: State = State()) {
    fun b(): State = state

    class State : s2.n_2() {
        @JvmField val backStack = ArrayList<s2.j_2>()

        /** pop(entry, saveState): drops [entry] and every entry above it. */
        fun e(entry: s2.j_2, saveState: Boolean) {
            val index = backStack.indexOf(entry)
            if (index >= 0) backStack.subList(index, backStack.size).clear()
        }
    }
}
