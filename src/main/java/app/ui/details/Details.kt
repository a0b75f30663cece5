/*
 * Emits four text nodes in a fixed order: first label, first value, second label, second value.
 */
package app.ui.details

import androidx.compose.ui.node.emit

/** Two label/value pairs, one text each. */
object Details {
    @JvmStatic
    fun show(label1: String, value1: String, label2: String, value2: String, composer: p0.v_2, changed: Int) {
        for (line in listOf(label1, value1, label2, value2)) composer.emit({ text = line })
    }
}
