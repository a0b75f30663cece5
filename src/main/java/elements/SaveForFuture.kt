/*
 * Gives the save-for-future field a checkbox controller whose checked value starts at initialValue
 * and whose label is fixed at construction. In this code only onValueChange writes checkedFlow,
 * and labelFlow is exposed read-only. identifier always reports SaveForFutureUse.
 */
package elements

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The controller of a checkbox field: whether it is checked and its label's string resource. */
interface CheckboxFieldController {
    val checkedFlow: StateFlow<Boolean>
    val labelFlow: StateFlow<Int?>

    fun onValueChange(checked: Boolean)
}

/** The "save for future use" field of a merchant's form. */
class SaveForFutureElement(val merchantName: String, label: Int?, initialValue: Boolean) : L9.FormElement {
    override fun identifier() = app.otpinput.FormFieldId.SaveForFutureUse

    val controller = object : CheckboxFieldController {
        override val checkedFlow = MutableStateFlow(initialValue)
        override val labelFlow: StateFlow<Int?> = MutableStateFlow(label)

        override fun onValueChange(checked: Boolean) {
            checkedFlow.value = checked
        }
    }
}
