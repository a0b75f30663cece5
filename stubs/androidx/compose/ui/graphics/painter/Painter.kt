// Stands in for Compose's Painter under its real name: the same type as I0.b_2.
package androidx.compose.ui.graphics.painter

typealias Painter = I0.b_2
