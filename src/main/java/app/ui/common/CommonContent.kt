/*
 * section emits a bare node, and labeledText emits a node holding only its text.
 */
package app.ui.common

import androidx.compose.ui.node.emit

/** Common pieces: a section (a node in its place) and a text. */
object CommonContent {
    @JvmStatic
    fun section(state: app.ui.state.LayoutState, style: app.ui.style.StyleSpec, composer: p0.v_2, changed: Int) = composer.emit({})

    @JvmStatic
    fun labeledText(text: String, spec: app.ui.text.TextSpec, composer: p0.v_2, changed: Int) = composer.emit({ this.text = text })
}
