// Stands in for Compose helpers R8 merged under F.e_2: a text (d) and the velocity tracker's
// addPointerInputChange (o).
package F

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object e_2 {
    /** A text node; bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun d(text: String, modifier: Modifier?, singleLine: Boolean, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
        })

    /** addPointerInputChange: the tracker records the change's position at its time. */
    @JvmStatic
    fun o(tracker: Q0.d_2, change: P0.v_2) = tracker.add(change.uptimeMillis, change.position)
}
