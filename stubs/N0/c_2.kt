// Stands in for Compose UI's key event helpers (obfuscated N0.c_2): C is the event type (1 KeyUp, 2 KeyDown, 0 Unknown). d is LazyRow.
package N0

import android.view.KeyEvent
import androidx.compose.ui.node.emit

object c_2 {
    @JvmStatic
    fun C(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    /** LazyRow: the items [content] registers, side by side. */
    @JvmStatic
    fun d(modifier: A0.m_2?, state: a0.A_2, padding: Any?, reverseLayout: Any?, arrangement: Any?, fling: Any?,
          userScrollEnabled: Boolean, content: Function1<*, *>, composer: p0.v_2, changed: Int, defaults: Int) {
        // State, padding, reversal, arrangement, fling and scrolling are ignored here, while
        // LazyRow honours them all.
        @Suppress("UNCHECKED_CAST")
        composer.emit({ measurePolicy = androidx.compose.ui.node.LayoutNode.Row; this.modifier = modifier ?: A0.m_2 }) {
            a0.h_2(content as (a0.h_2) -> Any?).composeItems(composer)
        }
    }
}
