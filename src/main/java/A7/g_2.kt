package A7

import app.ui.compose2.Composables

/** Runs Composables.detailsTable again with the same arguments. */
class g_2(
    private val email: String,
    private val nameOnAccount: String,
    private val sortCode: String,
    private val accountNumber: String,
    private val changed: Int,
    private val kind: Int,
) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) =
        Composables.detailsTable(email, nameOnAccount, sortCode, accountNumber, composer, p0.w_2.T(changed or 1))
}
