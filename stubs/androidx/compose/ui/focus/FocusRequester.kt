// Stands in for Compose's FocusRequester under its real name (D0.q_2).
package androidx.compose.ui.focus

typealias FocusRequester = D0.q_2

/** Modifier.focusRequester: ties the element's focus target to [focusRequester]. */
fun androidx.compose.ui.Modifier.focusRequester(focusRequester: FocusRequester) = a_2.b(this, focusRequester)
