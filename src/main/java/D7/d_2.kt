/*
 * Holds one untyped argument and flags. invoke casts the argument to whatever type the chosen
 * composable takes.
 */
package D7

import app.compose2.LinkComposables
import app.reflect.MethodReferenceAdapter
import app.ui.compose2.Composables

/** Runs a composable again with the same arguments: kind 9 LinkComposables.PayWithLink, else Composables.actionButtons. */
class d_2(private val first: Any?, private val changed: Int, private val kind: Int) : (p0.v_2, Int) -> Unit {
    /**
     * Kind 9 needs a Z.Y_2 and every other kind a MethodReferenceAdapter; a wrong type throws
     * ClassCastException. Bit 0 of the flags is set first.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) = when (kind) {
        9 -> LinkComposables.PayWithLink(first as Z.Y_2, composer, p0.w_2.T(changed or 1))
        else -> Composables.actionButtons(first as MethodReferenceAdapter, composer, p0.w_2.T(changed or 1))
    }
}
