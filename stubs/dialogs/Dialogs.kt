// Stands in for navigation-compose's DialogNavigator and its destination: the navigator's back stack
// of dialog entries as a flow, and a destination's dialog properties and content.
package dialogs

import kotlinx.coroutines.flow.MutableStateFlow

class DialogNavigator {
    class NavigatorState {
        val backStack = MutableStateFlow<List<s2.j_2>>(emptyList())
    }

    private val state = NavigatorState()

    fun state(): NavigatorState = state

    /** Dismissing a dialog pops its entry off the back stack. */
    fun dismiss(entry: s2.j_2) {
        state.backStack.value = state.backStack.value - entry
    }
}

class DialogDestination(val properties: Any?, val content: (s2.j_2, p0.v_2, Int) -> Unit)
