/*
 * applyTo hands clickable only onClick; the result is the given modifier followed by that
 * clickable, so a click runs onClick.
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** The composed clickable modifier: a click calls [onClick]; the interaction source and indication only shape its ripple. */
class ClickableFactory(val interactionSource: Y.l, val indication: Any?, val onClick: () -> Unit, flags: Int) {
    fun applyTo(modifier: Modifier): Modifier = modifier.clickable(onClick)
}
