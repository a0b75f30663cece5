/*
 * As a fun interface, it accepts a View-to-Boolean lambda directly.
 */
package viewaction

import android.view.View

/** A click on a view; true when handled. */
fun interface ViewClickListener {
    fun onClick(view: View): Boolean
}
