package address

import kotlinx.coroutines.flow.MutableStateFlow
import otp.IconConfig

/** An address text field's controller: its text and trailing icon. */
class TextController {
    val text = MutableStateFlow("")
    val trailingIcon = MutableStateFlow<IconConfig?>(null)

    /** The trailing icon, under the name the address flows read. */
    val d get() = trailingIcon
}

/** Handles one address field (a: its text controller, under the name the address flows read). */
class FieldHandler(val textController: TextController = TextController()) {
    val a get() = textController
}

/** A click on a field's icon; kind 2 clears the field. */
class FieldAction(private val handler: FieldHandler, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) handler.textController.text.value = ""
    }
}

/** The address entered so far. */
data class AddressDetails(val name: String?, val address: Any?, val phoneNumber: String?, val isCheckboxSelected: Boolean?)

/** Keeps the address details of the address screen. */
class AddressViewModel {
    val addressDetails = MutableStateFlow<AddressDetails?>(null)
}
