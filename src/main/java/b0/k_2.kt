package b0

import app.ui.compose2.Composables

/** Runs Composables.confirmationScreen again with the same arguments. */
class k_2(private val viewModel: e9.r_2, private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) =
        Composables.confirmationScreen(viewModel, composer, p0.w_2.T(changed or 1))
}
