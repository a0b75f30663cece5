/*
 * Wraps a SameAsShippingController under a field identifier, pushes raw values into the controller
 * and exposes its stateFlow as the element's field values.
 */
package app.otpinput

import app.forms.ElementValuesFlow

internal class SameAsShippingElement(
    override val identifier: FieldIdentifier,
    override val controller: SameAsShippingController,
) : BaseElement(identifier) {
    override fun fieldValuesFlow() = ElementValuesFlow(13, controller.stateFlow, this)

    override fun isInteractive() = true

    /**
     * Equality needs both identifier and controller to match, and hashCode combines the same two,
     * so equal elements hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SameAsShippingElement) return false
        if (identifier != other.identifier) return false
        if (controller != other.controller) return false
        return true
    }

    /**
     * A missing key or a null value leaves the controller unchanged; a non-String value throws
     * ClassCastException.
     */
    override fun setRawValue(rawValuesMap: Map<*, *>) {
        (rawValuesMap[identifier] as String?)?.let {
            controller.onRawValueChange(it)
        }
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        result = 31 * result + controller.hashCode()
        return result
    }

    override fun toString() = "SameAsShippingElement(identifier=$identifier, controller=$controller)"
}
