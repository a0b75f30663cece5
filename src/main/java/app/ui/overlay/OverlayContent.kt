/*
 * Emits a single pressable node. Every press calls onDismiss with no arguments.
 */
package app.ui.overlay

import androidx.compose.ui.node.emit

/** An overlay dialog; a press on it runs [onDismiss]. */
object OverlayContent {
    @JvmStatic
    fun overlay(onDismiss: () -> Any?, options: app.ui.dialogs.DialogOptions, composer: p0.v_2, changed: Int) =
        composer.emit({ onClick = { onDismiss() } })
}
