/*
 * Built once with the object; each draw emits an image node labelled Back.
 */
package toolbar

import androidx.compose.ui.node.emit

object ToolbarComposables {
    /** The toolbar's back arrow. */
    @JvmField
    val navigationIcon: w0.a_2 = k.b_2.i(-2, { composer: Any?, _: Any? ->
        (composer as p0.v_2).emit({
            isImage = true
            contentDescription = "Back"
        })
    }, false)
}
