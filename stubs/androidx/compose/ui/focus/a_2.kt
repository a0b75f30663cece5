// Stands in for Compose UI's focus modifiers (obfuscated androidx.compose.ui.focus.a_2): c is
// onFocusChanged, b focusRequester. The host gives the focus to the view of a requester that has its owner's focus.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    class FocusChanged(val onFocusChanged: (D0.u_2) -> Unit)

    class Requester(val requester: D0.q_2)

    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: (D0.u_2) -> Unit): Modifier = modifier.with(FocusChanged(onFocusChanged))

    @JvmStatic
    fun b(modifier: Modifier, requester: D0.q_2): Modifier = modifier.with(Requester(requester))
}
