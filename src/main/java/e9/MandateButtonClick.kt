package e9

/** A mandate button's click: kind 0 confirms, any other kind asks to modify the details. */
class MandateButtonClick(private val handler: K7.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler(if (kind == 0) BacsMandateViewModel.ViewAction.Confirm else BacsMandateViewModel.ViewAction.ModifyDetails)
    }
}
