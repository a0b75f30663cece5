/*
 * Extends ElementController with content and state flows, and with onRawValueChange for raw text.
 */
package app.otpinput

import kotlinx.coroutines.flow.Flow

/** The controller of a single input field. */
interface FieldController : ElementController {
    val contentFlow: Flow<*>
    val stateFlow: Flow<*>

    fun onRawValueChange(rawValue: String)
}
