/*
 * Backs address text fields with state flows. Each FieldHandler owns a TextController, and render
 * draws a themed text field from the controller's text and icon flows. Each edit is written back
 * into the text flow, so the next render reads it. FieldAction changes the same controller from an
 * icon click, and AddressDetails and AddressViewModel carry the finished entry.
 */
package address

import androidx.compose.ui.node.emit
import kotlinx.coroutines.flow.MutableStateFlow
import otp.IconConfig

/** An address text field's controller: its text and trailing icon. */
class TextController {
    val text = MutableStateFlow("")
    val trailingIcon = MutableStateFlow<IconConfig?>(null)

    /** The trailing icon, under the name the address flows read. */
    val d get() = trailingIcon
}

/**
 * Handles one address field (a: its text controller, under the name the address flows read). It draws the field: a
 * themed text field labelled [label] showing its controller's text and trailing icon; what is typed goes to the
 * controller.
 */
class FieldHandler(val textController: TextController = TextController(), val label: String = "") : L9.FieldRenderer {
    val a get() = textController

    override fun render(
        enabled: Boolean,
        field: L9.FormField,
        modifier: A0.m_2?,
        hiddenIdentifiers: Set<Any?>,
        lastTextFieldIdentifier: app.otpinput.FormFieldId?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: p0.v_2,
        changed: Int,
    ) {
        val typed = p0.w_2.x(textController.text, composer).value as String
        val icon = p0.w_2.x(textController.trailingIcon, composer).value as IconConfig?
        val trailing = icon?.let {
            { c: p0.v_2, _: Int ->
                val description = c.consume(V0.M_2.b).getString(icon.contentDescription)
                // On each draw, the description is fetched with getString from
                // icon.contentDescription, and the icon's own onClick is attached unchanged.
                c.emit({ isImage = true; contentDescription = description; onClick = icon.onClick })
            }
        }
        // The onValueChange lambda replaces the controller's text with the edited value's text;
        // label fills the label slot and is empty by default.
        app.helpers.themedTextField(
            i1.y_2(c1.f_2(typed), 0L, null), modifier, { textController.text.value = it.a_3.a }, enabled, null,
            { c, _ -> c.emit({ text = label }) }, null, trailing, composer, 0, 0
        )
    }
}

/** A click on a field's icon; kind 2 clears the field. */
class FieldAction(private val handler: FieldHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2 does nothing; kind 2 empties the text, which the field shows on
        // its next render.
        if (kind == 2) handler.textController.text.value = ""
    }
}

/** The address entered so far. */
data class AddressDetails(val name: String?, val address: Any?, val phoneNumber: String?, val isCheckboxSelected: Boolean?) :
    java.io.Serializable

/** Keeps the address details of the address screen. */
class AddressViewModel {
    /**
     * Starts null, so readers must handle the case where no details have been set.
     */
    val addressDetails = MutableStateFlow<AddressDetails?>(null)
}
