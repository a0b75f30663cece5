// Stands in for Compose's Dialog: the host has no windows, so the dialog's content is emitted in
// place, in one node; a back press in the host activity asks to dismiss it.
package support

import androidx.compose.ui.node.emit

object DialogWindows {
    @JvmStatic
    fun show(onDismiss: () -> Any?, properties: Any?, content: w0.a_2, composer: p0.v_2, changed: Int) {
        // Back dismisses regardless of properties' dismissOnBackPress.
        navigation.BackHandling.handler(true, { onDismiss() }, composer, 0, 0)
        composer.emit({}) { content.invoke(composer, 0) }
    }
}
