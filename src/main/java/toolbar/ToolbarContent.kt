/*
 * Builds both title variants once through logo, which emits an image node whose colorFilter is the
 * given filter; a null filter keeps the logo's own colors.
 */
package toolbar

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.ui.node.emit

/** The top bar's title: the logo, greyed out while the sheet may not be closed. */
object ToolbarContent {
    @JvmField
    val enabledTitle: w0.a_2 = logo(-3, null)

    /**
     * SRC_IN with LTGRAY repaints every visible pixel light grey but keeps the logo's alpha, so
     * its shape stays.
     */
    @JvmField
    val disabledTitle: w0.a_2 = logo(-4, PorterDuffColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_IN))

    private fun logo(key: Int, filter: PorterDuffColorFilter?) = k.b_2.i(key, { composer: Any?, _: Any? ->
        (composer as p0.v_2).emit({
            isImage = true
            contentDescription = "Logo"
            colorFilter = filter
        })
    }, false)
}
