/*
 * Holds four untyped arguments and a kind. invoke casts the arguments to four flows or four
 * strings, depending on kind.
 */
package A7

import app.helpers.formContentFromFlows
import app.ui.compose2.Composables
import kotlinx.coroutines.flow.Flow

/** Runs Composables.detailsTable (kind 3) or, for kind 7, formContentFromFlows again with the same arguments. */
class g_2(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val changed: Int,
    private val kind: Int,
) : (p0.v_2, Int) -> Unit {
    /**
     * Every kind other than 7 takes the string branch.
     */
    override fun invoke(composer: p0.v_2, ignored: Int) = if (kind == 7) {
        formContentFromFlows(first as Flow<*>, second as Flow<*>, third as Flow<*>, fourth as Flow<*>, composer, p0.w_2.T(changed or 1))
    } else {
        // A non-String argument here throws ClassCastException.
        Composables.detailsTable(first as String, second as String, third as String, fourth as String, composer, p0.w_2.T(changed or 1))
    }
}
