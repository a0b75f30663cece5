/*
 * Seeds state from the constructor. result stays null until handleViewAction stores an action, and
 * because it is a StateFlow it emits nothing when the same action is stored again.
 */
package e9

import kotlinx.coroutines.flow.MutableStateFlow

/** The Bacs mandate confirmation screen's view model: its state, and the action the user took (result). */
open class BacsMandateViewModel(state: BacsMandateState) {
    @JvmField
    val state = MutableStateFlow(state)

    val result = MutableStateFlow<ViewAction?>(null)

    fun handleViewAction(action: ViewAction) {
        result.value = action
    }

    /** Confirm the mandate, or go back to change the details. */
    enum class ViewAction { Confirm, ModifyDetails }
}
