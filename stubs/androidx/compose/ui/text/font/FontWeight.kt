// Stands in for Compose UI text's FontWeight under its real name (h1.u_2).
package androidx.compose.ui.text.font

typealias FontWeight = h1.u_2
