// Stands in for CoordinatorLayout.LayoutParams: a child's layout params with its attached behavior.
package coordinator

import android.view.ViewGroup

class ChildLayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
    /**
     * No onAttachedToLayoutParams call, unlike setBehavior.
     */
    @JvmField var behavior: Any? = null
}
