// Stands in for Compose UI's onKeyEvent modifier (obfuscated androidx.compose.ui.input.key.a_2.b).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a_2 {
    class KeyHandler(val onKeyEvent: (N0.b_2) -> Boolean)

    @JvmStatic
    fun b(modifier: Modifier, onKeyEvent: (N0.b_2) -> Boolean): Modifier = modifier.with(KeyHandler(onKeyEvent))

    /** Modifier.onKeyEvent on the empty modifier. */
    @JvmStatic
    fun a(onKeyEvent: (N0.b_2) -> Boolean): Modifier = b(Modifier, onKeyEvent)
}
