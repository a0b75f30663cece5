/*
 * Emits one text node holding the state's email.
 */
package q4

import androidx.compose.ui.node.emit
import app.reflect.MethodReferenceAdapter

/** The Bacs mandate confirmation: the host shows the email it confirms. */
object BacsMandateConfirmation {
    @JvmStatic
    fun f(state: e9.BacsMandateState, onViewAction: MethodReferenceAdapter, composer: p0.v_2, changed: Int) = composer.emit({ text = state.email })
}
