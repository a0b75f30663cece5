// Stands in for the Mavericks Compose helpers that find a screen's hosts (the ComponentActivity of
// a Context, the fragment of a View) and collect a view model's state.
package lookup

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import fragments.HostFragment
import viewmodels.StateViewModel

object OwnerLookup {
    @JvmStatic
    fun findActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is ComponentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** The fragment a view belongs to: kept as the tag of the view or of one of its parents. */
    @JvmStatic
    fun findFragment(view: View): HostFragment? {
        var current: Any? = view
        while (current is View) {
            (current.tag as? HostFragment)?.let { return it }
            current = current.parent
        }
        return null
    }

    @JvmStatic
    fun collectState(viewModel: StateViewModel, composer: p0.v_2): p0.P0_2<Any?> = p0.w_2.x(viewModel.stateFlow, composer)
}
