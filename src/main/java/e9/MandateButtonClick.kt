/*
 * Each invoke calls handler once; kind 1 and kind -1 alike yield ModifyDetails, because only 0 is
 * tested.
 */
package e9

import app.reflect.MethodReferenceAdapter

/** A mandate button's click: kind 0 confirms, any other kind asks to modify the details. */
class MandateButtonClick(private val handler: MethodReferenceAdapter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler(if (kind == 0) BacsMandateViewModel.ViewAction.Confirm else BacsMandateViewModel.ViewAction.ModifyDetails)
    }
}
