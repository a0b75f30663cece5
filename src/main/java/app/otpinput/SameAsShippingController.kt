/*
 * Holds one boolean checkbox value with a fixed string-resource title. checkedFlow and labelFlow
 * return those same flows, and stateFlow wraps checkedState. Raw strings, through
 * onRawValueChange, and direct calls, through onValueChange, both write checked.
 */
package app.otpinput

import app.forms.FieldContentRestartLambda
import app.forms.FlowTransform
import app.main.R
import elements.CheckboxFieldController
import kotlinx.coroutines.flow.MutableStateFlow

internal class SameAsShippingController(initial: Boolean) : FieldController, ComposableFieldController, CheckboxFieldController {
    @JvmField
    val title: MutableStateFlow<Int?> = MutableStateFlow(R.string.same_as_shipping)

    @JvmField
    val checked: MutableStateFlow<Boolean> = MutableStateFlow(initial)

    /**
     * The same MutableStateFlow object as checked, so every write to checked reaches stateFlow.
     */
    @JvmField
    val checkedState: MutableStateFlow<Boolean> = checked
    override val contentFlow = ValueFlow(null, 6)
    override val stateFlow = ValueFlow(FlowTransform(checkedState, 5), 2)

    override fun FieldContent(
        enabled: Boolean, field: FieldElement, modifier: A0.m_2, hiddenIdentifiers: Set<*>,
        lastIdentifier: FieldIdentifier, nextFocus: Int, previousFocus: Int, composer: p0.v_2, changed: Int,
    ) {
        // When composer.v() returns non-null, a FieldContentRestartLambda holding this call's
        // arguments is stored into it.
        composer.a0(1284799623)
        com.bumptech.glide.MiscHelpers.sameAsShippingCheckbox(this, composer, 8)
        composer.v()?.also {
            it.d = FieldContentRestartLambda(
                this, enabled, field, modifier, hiddenIdentifiers, lastIdentifier, nextFocus,
                previousFocus, changed, 7,
            )
        }
    }

    override fun onRawValueChange(rawValue: String) {
        // Only the exact strings "true" and "false" parse; anything else, such as "TRUE", sets
        // checked to true.
        checked.value = rawValue.toBooleanStrictOrNull() ?: true
    }

    override val checkedFlow get() = checked
    override val labelFlow get() = title

    override fun onValueChange(checked: Boolean) {
        this.checked.value = checked
    }
}
