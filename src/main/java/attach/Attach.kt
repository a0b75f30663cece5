/*
 * Handlers for the attach pane. Back presses are ignored, close forwards to the sheet's view
 * model, and the content picks between an error and a loading node.
 */
package attach

import androidx.compose.ui.node.emit
import com.airbnb.mvrx.Fail
import com.bumptech.glide.MiscHelpers
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import viewmodels.AsyncResult

/** Back presses do nothing while the account is being attached. */
object AttachBackAction : () -> Unit {
    override fun invoke() {}
}

/** The top bar's close: closes the sheet. */
class AttachCloseHandler(private val sheet: FinancialConnectionsSheetNativeViewModel) : () -> Unit {
    override fun invoke() = FinancialConnectionsSheetNativeViewModel.h(sheet, null, null, 1)
}

/** The pane's content: the error of the payload or the link when one failed, else a spinner while it works. */
class AttachContentBlock(
    private val payload: AsyncResult,
    private val linkResult: AsyncResult,
    private val onSelectAnotherBank: () -> Unit,
    private val onEnterDetailsManually: () -> Unit,
    private val onCloseFromErrorClick: (Throwable) -> Unit,
    private val changed: Int,
) : (p0.v_2, Int) -> Unit {
    override fun invoke(composer: p0.v_2, changed: Int) {
        // The payload's failure wins. If both failed, only the payload's error is shown.
        val error = (payload as? Fail<*>)?.error ?: (linkResult as? Fail<*>)?.error
        if (error != null) {
            MiscHelpers.errorContent(error, onSelectAnotherBank, onEnterDetailsManually, onCloseFromErrorClick, composer, 0)
        } else {
            // Any state that is not a Fail, success included, shows this loading node.
            composer.emit({ contentDescription = "Loading" })
        }
    }
}
