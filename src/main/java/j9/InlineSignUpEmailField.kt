/*
 * Emits one node labelled email that shows the controller's current text; while disabled, its
 * change handler drops each edit, so the text stays put.
 */
package j9

import androidx.compose.ui.node.emit

/** The inline sign-up's email field: typed text goes to [emailController] while [enabled]. */
object InlineSignUpEmailField {
    @JvmStatic
    fun b(enabled: Boolean, emailController: L9.DropdownField, step: B8.SignUpStep, focus: D0.q_2, composer: p0.v_2, changed: Int) =
        composer.emit({ contentDescription = "email"; text = emailController.text; onValueChange = { if (enabled) emailController.onValueChange(it) } })
}
