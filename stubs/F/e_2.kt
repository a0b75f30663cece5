// Stands in for Compose composables R8 merged under F.e_2: d is a text.
package F

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

object e_2 {
    /** A text showing [text]; bit 2 of [defaults] marks [modifier] as not given. */
    @JvmStatic
    fun d(text: String, modifier: Modifier?, enabled: Boolean, composer: p0.v_2, changed: Int, defaults: Int) =
        composer.emit({
            this.text = text
            this.modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier
        })
}
