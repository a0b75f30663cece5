// Stands in for AppCompat's TooltipCompatHandler (before API 26): the helper that shows a view's
// tooltip on long click or hover; the pending one waits to show, the active one is showing.
package tooltip

import android.view.View

class TooltipHelper(val anchorView: View, val tooltipText: CharSequence?) {
    init {
        anchorView.setOnLongClickListener { show(); true }
        anchorView.setOnHoverListener { _, _ -> setPendingHelper(this); false }
    }

    fun show() {
        // Only swaps the active helper; no popup is shown, unlike AppCompat's handler, which opens
        // one here.
        activeHelper?.hide()
        activeHelper = this
    }

    fun hide() {
        if (activeHelper === this) activeHelper = null
    }

    companion object {
        @JvmStatic var pendingHelper: TooltipHelper? = null
            private set
        @JvmStatic var activeHelper: TooltipHelper? = null
            private set

        @JvmStatic
        fun setPendingHelper(helper: TooltipHelper?) {
            pendingHelper = helper
        }
    }
}
