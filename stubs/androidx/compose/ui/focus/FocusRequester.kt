// Stands in for Compose's FocusRequester under its real name (D0.q_2).
package androidx.compose.ui.focus

typealias FocusRequester = D0.q_2
