/*
 * Emits one node that carries the given modifier and a value-change handler passing each new value
 * straight to onValueChange.
 */
package app.ui.input

import androidx.compose.ui.node.emit

/** An input field: what is typed goes to [onValueChange]. */
object InputContent {
    @JvmStatic
    fun input(modifier: A0.m_2, onValueChange: (Any?) -> Any?, composer: p0.v_2, changed: Int) =
        composer.emit({
            this.modifier = modifier
            this.onValueChange = { onValueChange(it) }
        })
}
