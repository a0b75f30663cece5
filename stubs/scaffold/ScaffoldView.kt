// Stands in for Compose material's Scaffold: the top bar above the content, in one column.
package scaffold

import androidx.compose.ui.node.emit

object ScaffoldView {
    @JvmStatic
    fun render(topBar: w0.a_2, content: w0.a_2, composer: p0.v_2, changed: Int) = composer.emit({}) {
        topBar.invoke(composer, 0)
        content.invoke(composer, 0)
    }
}
