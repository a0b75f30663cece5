/*
 * Draws an error as text, using its message, or its toString when the message is null, followed by
 * a Close button whose click calls errorCallback.
 */
package errorui

import accountselection.ErrorCallback
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emit
import pickerui.PickerComposables

object ErrorComposables {
    /** The error's message, and a button that hands over to [errorCallback]. */
    fun errorContent(error: Throwable, errorCallback: ErrorCallback, composer: Composer, changed: Int) {
        composer.emit({ text = error.message ?: error.toString() })
        PickerComposables.button("Close", { errorCallback() }, composer)
    }
}
