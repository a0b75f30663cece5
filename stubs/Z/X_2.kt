// Stands in for Compose's rowMeasurePolicy (obfuscated Z.X_2.a): children side by side.
package Z

import androidx.compose.ui.node.LayoutNode

object X_2 {
    /**
     * Ignores arrangement and alignment.
     */
    @JvmStatic
    fun a(arrangement: Any, alignment: Any, composer: p0.v_2): Any = LayoutNode.Row
}
