/*
 * Draws an editable form: one text node per spec field inside a container. All the nodes share one
 * mutable map of values, and each edit updates that map before passing a copy to the callback.
 */
package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import app.form.FormSpec

object RichContent {
    /**
     * The form of [spec]: a text field per field, starting from its value in [entries]; every edit
     * hands [callback] all the field values.
     */
    @JvmStatic
    fun Content(
        spec: FormSpec,
        callback: Function1<*, *>,
        style: c1.E_2,
        modifier: Modifier,
        entries: Map<*, *>,
        parameter: Int,
        secondParameter: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A missing entry starts empty, and any other value is shown through toString, so 5
        // becomes "5". The LinkedHashMap keeps the spec's field order.
        val values = spec.fields.associateWithTo(LinkedHashMap()) { entries[it]?.toString() ?: "" }
        composer.emit({ this.modifier = modifier }) {
            for (field in spec.fields) {
                composer.emit({
                    text = values[field]
                    contentDescription = field
                    // The callback gets a toMap snapshot, so later edits do not change a map it
                    // has kept.
                    onValueChange = { typed ->
                        values[field] = typed
                        @Suppress("UNCHECKED_CAST")
                        (callback as (Any?) -> Any?).invoke(values.toMap())
                    }
                })
            }
        }
    }
}
