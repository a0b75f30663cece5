// Stands in for Compose UI's LocalContext under its real name (V0.M_2.b).
package androidx.compose.ui.platform

val LocalContext get() = V0.M_2.b
