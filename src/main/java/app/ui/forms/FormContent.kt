/*
 * Emits one node whose value-change handler passes each typed value on to onValueChange unchanged.
 */
package app.ui.forms

import androidx.compose.ui.node.emit

/** A form field: what is typed goes to [onValueChange]. */
object FormContent {
    @JvmStatic
    fun formField(state: app.model.forms.FormState, onValueChange: (Any?) -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({ this.onValueChange = { onValueChange(it) } })
}
