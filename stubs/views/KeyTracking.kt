// Stands in for androidx.core's ViewCompat internals used for unhandled key events: the views'
// map, the dispatch to the views' unhandled-key listeners, and the per-root tracker.
package views

import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object ViewDispatch {
    @JvmField
    val VIEW_MAP = WeakHashMap<View, Any?>()

    /** True when an unhandled-key listener of [view] takes the key; false when there is none. */
    @JvmStatic
    fun dispatchUnhandledBeforeHierarchy(view: View?, event: KeyEvent): Boolean {
        // Asks only this view's own listeners, unlike androidx.core, which also walks the view's
        // children depth first.
        val listeners = view?.getTag(com.bumptech.glide.R.id.tag_unhandled_key_listeners) as? ArrayList<*> ?: return false
        return listeners.asReversed().any { (it as View.OnUnhandledKeyEventListener).onUnhandledKeyEvent(view, event) }
    }
}

class UnhandledKeyTracker {
    var viewsWithListeners: WeakHashMap<View, Boolean>? = null
    var capturedKeys: SparseArray<WeakReference<View>>? = null
    var lastEvent: WeakReference<KeyEvent>? = null

    companion object {
        @JvmField
        val TRACKED_ROOTS = ArrayList<WeakReference<View>>()
    }
}
