// Stands in for AndroidX CoordinatorLayout: a ViewGroup keeping its last window insets (d0) and whether it
// draws the status-bar background (e0).
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var d0: WindowInsetsCompat? = null
    @JvmField var e0: Boolean = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Every child is laid over the whole layout, without the behaviors, gravity or anchors
        // CoordinatorLayout applies.
        for (i in 0 until childCount) getChildAt(i).layout(0, 0, r - l, b - t)
    }
}
