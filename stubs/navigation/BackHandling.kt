/*
 * Without a ComponentActivity nothing is registered here; activity-compose's BackHandler throws
 * without a dispatcher owner.
 */
@file:Suppress("MISSING_DEPENDENCY_SUPERCLASS")
// Stands in for activity-compose's BackHandler: while composed and enabled, a back press in the
// hosting ComponentActivity runs the action.
package navigation

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

object BackHandling {
    @JvmStatic
    fun handler(enabled: Boolean, action: () -> Unit, composer: p0.v_2, changed: Int, defaults: Int) {
        var callback = composer.rememberedValue()
        if (callback !is Callback) {
            callback = Callback()
            (composer.consume(V0.M_2.b) as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(callback)
            composer.updateRememberedValue(callback)
        }
        callback.action = action
        callback.isEnabled = enabled
    }

    private class Callback : OnBackPressedCallback(true), p0.RememberObserver {
        var action: () -> Unit = {}

        override fun handleOnBackPressed() = action()

        override fun onForgotten() = remove()
    }
}
