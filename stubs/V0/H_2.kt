// Stands in for Compose UI's Android pointer icon helper (obfuscated V0.H_2.a): a(view, icon)
// shows the icon on the view.
package V0

import android.view.PointerIcon
import android.view.View

class H_2 private constructor() {
    fun a(view: Any?, icon: P0.k_2) {
        val target = view as View
        target.pointerIcon = PointerIcon.getSystemIcon(target.context, (icon as P0.t).type)
    }

    companion object {
        @JvmField
        val a = H_2()
    }
}
