/*
 * Draws each error layout as one emitted container with child nodes. Both layouts show the error
 * message and fall back to the fixed text when it is null. The bank-link failure offers two
 * buttons, each running its own callback. The generic Close button hands the same error object
 * back to onCloseFromErrorClick.
 */
package errorviews

import androidx.compose.ui.node.emit
import failures.BankLinkFailure

object ErrorViews {
    /** The bank could not be linked: the message and the two ways on. */
    @JvmStatic
    fun bankLinkFailure(error: BankLinkFailure, onSelectAnotherBank: () -> Unit, onEnterDetailsManually: () -> Unit, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = error.message ?: "Something went wrong" })
            composer.emit({ onClick = onSelectAnotherBank }) { composer.emit({ text = "Select another bank" }) }
            composer.emit({ onClick = onEnterDetailsManually }) { composer.emit({ text = "Enter details manually" }) }
        }

    /** Any other error: the message and a close button handing the error on. */
    @JvmStatic
    fun genericError(error: Throwable, onCloseFromErrorClick: (Throwable) -> Unit, composer: p0.v_2, changed: Int) =
        composer.emit({}) {
            composer.emit({ text = error.message ?: "Something went wrong" })
            composer.emit({ onClick = { onCloseFromErrorClick(error) } }) { composer.emit({ text = "Close" }) }
        }
}
