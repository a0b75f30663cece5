package A7

import app.ui.compose2.Composables

/** Runs Composables.confirmationForm again with the same arguments. */
class e_2(private val state: e9.s_2, private val handler: K7.h_2, private val modifier: A0.m_2, private val changed: Int) :
    (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) =
        Composables.confirmationForm(state, handler, composer, p0.w_2.T(changed or 1))
}
