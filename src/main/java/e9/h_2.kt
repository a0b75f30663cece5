package e9

/** A mandate button's click: kind 0 confirms, any other kind asks to modify the details. */
class h_2(private val handler: K7.h_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        handler(if (kind == 0) r_2.ViewAction.Confirm else r_2.ViewAction.ModifyDetails)
    }
}
