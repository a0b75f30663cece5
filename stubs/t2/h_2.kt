// Stands in for navigation's DialogNavigator (obfuscated t2.h_2; also dialogs.DialogNavigator): its
// state (b(), state()) holds the back stack of dialog entries as a flow; e pops an entry.
package t2

import kotlinx.coroutines.flow.MutableStateFlow

class h_2 {
    class State : s2.n_2() {
        val backStack = MutableStateFlow<List<s2.j_2>>(emptyList())

        /** pop(entry, saveState): drops [entry] and every entry above it. */
        fun e(entry: s2.j_2, saveState: Boolean) {
            val stack = backStack.value
            val index = stack.indexOf(entry)
            if (index >= 0) backStack.value = stack.subList(0, index).toList()
        }
    }

    private val state = State()

    fun b(): State = state

    fun state(): State = state
}
