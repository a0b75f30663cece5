/*
 * Draws the close button as a clickable node holding a close image, built when Compose invokes it
 * inside a row.
 */
package closeaction

import androidx.compose.ui.node.emit

/** The top bar's close button: a close icon that calls [onCloseClick]. */
class CloseActionContent(private val onCloseClick: () -> Unit, private val flags: Int, private val kind: Int) :
    (Any?, p0.v_2, Int) -> Unit {
    override fun invoke(rowScope: Any?, composer: p0.v_2, changed: Int) =
        composer.emit({ onClick = onCloseClick }) {
            composer.emit({
                isImage = true
                // Close is the icon's accessibility label.
                contentDescription = "Close"
            })
        }
}
