/*
 * Emits one container node per section, in the order sections iterates.
 */
package app.helpers

import androidx.compose.ui.node.emit

/** A form's content: each section's title above its fields. */
object FormSections {
    @JvmStatic
    fun content(state: model.FormState, composer: p0.v_2, changed: Int) {
        for ((title, fields) in state.sections) {
            composer.emit({}) {
                composer.emit({ text = title })
                // Each field node shows its label and ignores edits.
                for (label in fields) composer.emit({ text = label; onValueChange = {} })
            }
        }
    }
}
