// Stands in for Compose UI's key event helpers (obfuscated N0.c_2): C is the event type (1 KeyUp, 2 KeyDown, 0 Unknown).
package N0

import android.view.KeyEvent

object c_2 {
    @JvmStatic
    fun C(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}
