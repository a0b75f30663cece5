// Stands in for Compose material's TopAppBar (TopBars.appBar) and its default elevation: a row
// with the navigation icon, the title and the actions; colors and elevation are not drawn.
package material

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.emit

object TopBars {
    /**
     * modifier is ignored too, unlike in Compose material's TopAppBar, which applies it to the
     * bar.
     */
    @JvmStatic
    fun appBar(
        title: w0.a_2, modifier: Any?, navigationIcon: w0.a_2?, actions: w0.a_2, backgroundColor: Long,
        contentColor: Long, elevation: Float, composer: p0.v_2, changed: Int, defaults: Int,
    ) = composer.emit({ measurePolicy = LayoutNode.Row }) {
        navigationIcon?.invoke(composer, 0)
        title.invoke(composer, 0)
        actions.invoke(null, composer, 0)
    }
}

object TopBarDefaults {
    /** TopAppBar's default elevation, in dp. */
    @JvmField
    val elevation = 4f
}
