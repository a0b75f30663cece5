/*
 * The constructor used decides what is held: either the confirmation form's state and handler, or
 * a lazy layout's item provider and measure. invoke only ever calls the confirmation form.
 */
package A7

import app.reflect.MethodReferenceAdapter
import app.ui.compose2.Composables

/**
 * Runs Composables.confirmationForm again with the same arguments; or (kind 20, the lambda R8 merged
 * in) holds a lazy layout's measure with its item factory, which the host never calls.
 */
class e_2 private constructor(
    private val state: e9.BacsMandateState?,
    private val handler: MethodReferenceAdapter?,
    private val modifier: A0.m_2?,
    private val changed: Int,
    val itemProvider: c0.x_2?,
    val measure: Function2<*, *, *>?,
) : (p0.v_2, Int) -> Unit {
    /**
     * The form constructor leaves itemProvider and measure null.
     */
    constructor(state: e9.BacsMandateState, handler: MethodReferenceAdapter, modifier: A0.m_2, changed: Int) : this(state, handler, modifier, changed, null, null)

    /**
     * The layout constructor stores kind where the flags usually go and leaves state, handler and
     * modifier null.
     */
    constructor(kind: Int, itemProvider: c0.x_2, measure: Function2<*, *, *>) : this(null, null, null, kind, itemProvider, measure)

    /**
     * Passes state and handler with bit 0 of the stored flags set, so 2 becomes 3.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) =
        Composables.confirmationForm(state!!, handler!!, composer, p0.w_2.T(changed or 1))
}
