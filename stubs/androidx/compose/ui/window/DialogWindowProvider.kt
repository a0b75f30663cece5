// Stands in for Compose UI's DialogWindowProvider: the view of a dialog composition that knows its window.
package androidx.compose.ui.window

import android.view.Window

interface DialogWindowProvider {
    val window: Window
}
