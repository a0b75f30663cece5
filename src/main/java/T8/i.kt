/*
 * Draws the mandate text as a single text node and builds an address form's starting values. h
 * maps Name to details.name and Line1 to the address's first line, giving null where either is
 * missing.
 */
package T8

import androidx.compose.ui.node.emit

/** The payment sheet's mandate text (a); h gives an address form's starting values. */
object i {
    /**
     * Emits one node whose text is the string given.
     */
    @JvmStatic
    fun a(viewModelProvider: javax.inject.Provider<*>, text: String, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })

    /** The name and first address line of [details], by their field identifiers. */
    @JvmStatic
    fun h(details: AddressDetails, billing: Any?): Map<app.otpinput.FormFieldId, String?> =
        mapOf(K9.AddressField.Name.identifier to details.name, K9.AddressField.Line1.identifier to details.address?.line1)
}
