package app.otpinput

import app.forms.FieldContentRestartLambda
import app.forms.FlowTransform

internal class SameAsShippingController(initial: Boolean) : FieldController, ComposableFieldController {
    @JvmField
    val title: bb.o0_2 = bb.b0_2.c(2131820890)

    @JvmField
    val checked: bb.o0_2 = bb.b0_2.c(initial)

    /**
     * checkedState refers to the same object as checked, so both names observe every change.
     */
    @JvmField
    val checkedState: bb.o0_2 = checked
    override val contentFlow = ValueFlow(null, 6)
    override val stateFlow = ValueFlow(FlowTransform(checkedState, 5), 2)

    override fun FieldContent(
        enabled: Boolean, field: FieldElement, modifier: A0.m_2, hiddenIdentifiers: Set<*>,
        lastIdentifier: FieldIdentifier, nextFocus: Int, previousFocus: Int, composer: p0.v_2, changed: Int,
    ) {
        composer.a0(1284799623)
        com.bumptech.glide.c_2.j(this, composer, 8)
        // A restart lambda is attached only when composer.v() returns a scope.
        composer.v()?.also {
            it.d = FieldContentRestartLambda(
                this, enabled, field, modifier, hiddenIdentifiers, lastIdentifier, nextFocus,
                previousFocus, changed, 7,
            )
        }
    }

    override fun onRawValueChange(rawValue: String) {
        // Anything other than exactly "true" or "false" (for example "TRUE" or "") yields null, so
        // the box ends up checked.
        checked.l(null, rawValue.toBooleanStrictOrNull() ?: true)
    }
}
