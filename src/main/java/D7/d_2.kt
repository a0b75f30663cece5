package D7

import app.ui.compose2.Composables

/** Runs Composables.actionButtons again with the same arguments. */
class d_2(private val handler: K7.h_2, private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, ignored: Int) = Composables.actionButtons(handler, composer, p0.w_2.T(changed or 1))
}
