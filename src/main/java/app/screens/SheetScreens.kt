/*
 * Emits the sheet screen as a container holding one clickable node per payment method code, each
 * wrapping a text node with the method's name.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emit
import app.helpers.FormCallback
import app.sheet.SheetViewState

object SheetScreens {
    /** One button per payment method, named by [paymentMethodName]; a click hands its code to [onViewAction]. */
    @JvmStatic
    fun SheetScreen(
        state: SheetViewState, modifier: Any?, onViewAction: FormCallback, paymentMethodName: FormCallback,
        composer: Composer, changed: Int,
    ) = composer.emit({}) {
        for (code in state.paymentMethodCodes) {
            // The callback's result is cast to String, so any other result throws
            // ClassCastException.
            val name = paymentMethodName.invoke(code) as String
            composer.emit({ onClick = { onViewAction.invoke(code) } }) {
                // The selected code's label gets a trailing check mark, as in "Card ✓". When
                // selectedCode is null, no label is marked.
                composer.emit({ text = if (code == state.selectedCode) "$name ✓" else name })
            }
        }
    }
}
