/*
 * One class serves two lambdas, picked by kind. The secondary constructor sets span and leaves
 * viewModel null.
 */
package b0

import app.ui.compose2.Composables

/** Kind 0: a grid span lambda giving [span]. Else: runs Composables.confirmationScreen again with the same arguments. */
class k_2(private val viewModel: e9.BacsMandateViewModel?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    private var span: Any? = null

    constructor(span: Any, kind: Int) : this(null, 0, kind) {
        this.span = span
    }

    /**
     * Kinds other than 0 need the primary constructor, because with a null viewModel the !!
     * throws.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? = when (kind) {
        0 -> span
        else -> Composables.confirmationScreen(viewModel!!, composer as p0.v_2, p0.w_2.T(changed or 1))
    }
}
