// Stands in for Compose UI's platform locals under the names MiscHelpers uses: LocalLifecycleOwner,
// LocalContext, LocalView, LocalFocusManager and LocalSoftwareKeyboardController.
package platform

import android.app.Activity
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner

object PlatformLocals {
    @JvmField
    val LIFECYCLE_OWNER = p0.l0<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

    @JvmField
    val CONTEXT = V0.M_2.b

    @JvmField
    val VIEW = V0.M_2.f
}

object UiLocals {
    /** The host keeps no focus owner, so each composition reading this gets a fresh one. */
    @JvmField
    val FOCUS_MANAGER = p0.l0<D0.k_2> { D0.k_2() }
}

object KeyboardAccess {
    /** The keyboard controller: hiding closes the soft keyboard of the hosting activity's focused view. */
    @JvmStatic
    fun current(composer: p0.v_2): V0.d0_2 {
        val context = composer.consume(V0.M_2.b)
        return V0.d0_2 {
            (context as? Activity)?.currentFocus?.let {
                context.getSystemService(InputMethodManager::class.java)!!.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }
}
