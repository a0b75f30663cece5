/*
 * Emits up to three nodes per invocation: the phone field always, the name field only when
 * requiresName, and the error text only when error is non-null.
 */
package z8

import androidx.compose.ui.node.emit

/**
 * Animated-visibility content of the phone step: the phone field, the name field when [requiresName],
 * and the error (if any). Typed numbers go to [phoneController], names to [nameController], while [enabled].
 */
class PhoneStepContent(
    private val enabled: Boolean,
    private val phoneController: L9.PhoneNumberController,
    private val requiresName: Boolean,
    private val changed: Int,
    private val nameController: L9.DropdownField,
    private val error: y8.SignUpError?
) : Function3<Any?, p0.v_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: p0.v_2, changed: Int) {
        // The enabled check also sits inside onValueChange, so text typed while disabled is
        // dropped rather than stored. this@PhoneStepContent picks the class's enabled over the
        // node's own property.
        composer.emit({ contentDescription = "phone"; text = phoneController.text; enabled = this@PhoneStepContent.enabled; onValueChange = { if (this@PhoneStepContent.enabled) phoneController.text = it } })
        if (requiresName) {
            composer.emit({ contentDescription = "name"; text = nameController.text; enabled = this@PhoneStepContent.enabled; onValueChange = { if (this@PhoneStepContent.enabled) nameController.onValueChange(it) } })
        }
        if (error != null) composer.emit({ text = error.message })
    }
}
