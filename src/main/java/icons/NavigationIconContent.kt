/*
 * Emits a clickable node wrapping the toolbar's navigation icon; with a null dispatcher, the safe
 * call makes the click do nothing.
 */
package icons

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.node.emit

/** The top bar's back button: the back arrow, which hands a click to [dispatcher] as a back press. */
class NavigationIconContent(private val dispatcher: OnBackPressedDispatcher?, private val flags: Int) :
    (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, changed: Int) =
        composer.emit({ onClick = { dispatcher?.onBackPressed() } }) {
            toolbar.ToolbarComposables.navigationIcon.invoke(composer, 0)
        }
}
