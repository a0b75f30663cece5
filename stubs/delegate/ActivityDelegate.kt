// Stands in for AppCompat's AppCompatDelegateImpl: the activity window whose callback hears of the action-bar menu.
package delegate

import android.view.Window
import menu.MenuModel

open class ActivityDelegate(val window: Window) {
    /** Tells the window callback that the action-bar menu (feature 108) closed. */
    fun onPanelMenuClosed(menu: MenuModel?) {
        if (menu != null) window.callback?.onPanelClosed(108, menu)
    }
}
