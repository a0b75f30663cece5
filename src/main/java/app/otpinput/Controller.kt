/*
 * selectedIndex starts at 0, so the first item counts as selected before any choice.
 */
package app.otpinput

import kotlinx.coroutines.flow.MutableStateFlow

/** A dropdown field's controller: which of its items is selected. */
class Controller {
    val selectedIndex = MutableStateFlow(0)
}
