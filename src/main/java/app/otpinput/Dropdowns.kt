/*
 * menuItem emits one node; its click handler calls onClick and drops the result, and an unselected
 * row gets a null content description.
 */
package app.otpinput

import androidx.compose.ui.node.emit

object Dropdowns {
    /** One menu row showing [text], marked "selected" when [selected]; a click runs [onClick]. */
    @JvmStatic
    fun menuItem(text: String, selected: Boolean, color: Long, onClick: () -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            this.text = text
            contentDescription = if (selected) "selected" else null
            this.onClick = { onClick() }
        })
}
