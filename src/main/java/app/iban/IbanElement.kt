/*
 * Wraps a field id and its field controller as a form element, and the overridden getters return
 * both unchanged.
 */
package app.iban

import app.otpinput.ElementController
import app.otpinput.FieldController
import app.otpinput.FormElement
import app.otpinput.FormFieldId

internal data class IbanElement(
    private val identifier: FormFieldId,
    private val controller: FieldController,
) : FormElement(identifier) {

    override fun getIdentifier(): FormFieldId = identifier

    override fun getController(): ElementController = controller

}
